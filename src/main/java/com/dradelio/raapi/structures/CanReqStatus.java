/*
 * Seven-byte status reply tagged with the Status source. Its getWarnState returns a new
 * CanReqState without reading any data bytes.
 */
package com.dradelio.raapi.structures;

import com.dradelio.raapi.CanReqState;
import com.dradelio.raapi.EEPROMSource;

@StructureAnnotation(dataLength=7)
public class CanReqStatus extends CanReq {

    @Override
    public EEPROMSource getSource() {
        return EEPROMSource.Status;
    }

    @Override
    public CanReqState getWarnState() {
        CanReqState state = new CanReqState();
        //TODO Parse this data


        return state;
    }
    
   
}
