package com.dradelio.rasoft.deviceeditor;

import com.dradelio.raapi.Device;
import com.dradelio.raapi.Template_Type;
import com.dradelio.raapi.structures.RaStructure;

import java.beans.PropertyChangeEvent;

/**
 * Works on a structure supplied by the caller. getData may throw PullDataFailException so that a
 * save can be abandoned instead of proceeding.
 */
public interface MDData {

    /**
     * Method to retrieve the data under edit for saving. Throw PullDataFailException to allow 
     * user to abort unsaved changes, otherwise the panel should mark the data as unchanged.
     * 
     * @param data RaStructure where the data should be set
     * @return true if there is valid data
     * @throws PullDataFailException if panel now failed to validate, after user should determine to continue.
     * This would not occur if there was a previous validation error.
     */
    boolean getData(RaStructure data) throws PullDataFailException;
    
    /**
     * Method to set the data into the panel. 
     * @param data RaStructure data 
     * @return true if there is valid data.
     */
    boolean setData(RaStructure data);
    
    void updateUI();
    
    /**
     * Method to set device data of the window.
     * @param d Device
     */
    boolean setDevice(Device d);

    Template_Type getTemplateType();

    String getQuickText(RaStructure structure, int index, boolean back);

    boolean isIndexed();

    boolean saveRequirements(RaStructure data);
    
    /**
     * Gets the source device along with the event, unlike DPIDevicePropertyChange.
     */
    void devicePropertyChange(Device source, PropertyChangeEvent evt);
    
}
