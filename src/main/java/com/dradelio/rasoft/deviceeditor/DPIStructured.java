package com.dradelio.rasoft.deviceeditor;

import com.dradelio.raapi.TransferLocation;
import com.dradelio.raapi.structures.RaStructure;

/**
 * Define DPICompatableEeproms interface to get data and save data in a
 * RaStructure to/from EEPROMs
 *
 */
public interface DPIStructured extends DPItem, DPICompatibleEeproms {

    /**
     * setData and getData both work on a structure and location supplied by the caller, and
     * neither returns a new one.
     */
    boolean setData(RaStructure structure, TransferLocation loc);

    boolean getData(RaStructure structure, TransferLocation loc);

    boolean preSave();

    void valueChanged(DeviceDataChange evt);

}
