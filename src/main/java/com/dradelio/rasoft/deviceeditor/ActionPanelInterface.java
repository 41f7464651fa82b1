/*
 * Contract for a panel that loads, edits and summarises an RaStructure.
 */
package com.dradelio.rasoft.deviceeditor;

import com.dradelio.raapi.Device;
import com.dradelio.raapi.TransferLocation;
import com.dradelio.raapi.structures.RaStructure;

public interface ActionPanelInterface {

    void setData(RaStructure data, Device d, TransferLocation loc);

    /**
     * Returns nothing, so values go into the passed structure.
     */
    void getData(RaStructure data);
    
    String getQuickText();
    
    String getQuickText(RaStructure data);
    
    void setDefaultData();
    
}
