package com.dradelio.rasoft.deviceeditor;

import com.dradelio.raapi.EEPROMloc;
import com.dradelio.raapi.structures.RaStructure;

import java.beans.PropertyChangeEvent;

public interface RaStructureList {

    EEPROMloc getEepromLoc();
    
    /**
     * Set the structure within the device at the given index. It is up to the container to write it.
     * @param structure The structure to set
     * @param index The index to set it at
     */
    boolean setData(RaStructure structure, int index);

    /**
     * Get a structure from the device at the given index.
     */
    RaStructure getData(int index, boolean alwaysDevice);

    /**
     * Method that should be called whenever the user changes data within the panel.
     */
    void valueChanged(RaStructure structure, int index, PropertyChangeEvent evt);
    
}
