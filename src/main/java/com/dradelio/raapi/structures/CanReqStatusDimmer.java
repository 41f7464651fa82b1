/*
 * Reads a 7-byte dimmer status. Bytes 0–3 are per-channel values, byte 4 holds four over-current
 * bits, and bytes 5 and 6 hold the scene and channel count. Only the over-current bits affect the
 * warning state.
 */
package com.dradelio.raapi.structures;

import com.dradelio.raapi.CanReqState;
import com.dradelio.raapi.CanReqStateType;
import com.dradelio.raapi.EEPROMSource;

@StructureAnnotation(dataLength=7)
public class CanReqStatusDimmer extends CanReqStatus {

    @Override
    public EEPROMSource getSource() {
        return EEPROMSource.Status;
    }
    
    /**
     * Channel 0–3 maps directly to data bytes 0–3; anything else throws IllegalArgumentException.
     */
    public int getDimVal(int pos) {
        if(pos<0||pos>3) throw new IllegalArgumentException("GetDimVal must be between 0-3");
        return getInt(pos);
    }

    public boolean isOverCurrent(int pos) {
        if(pos<0||pos>3) throw new IllegalArgumentException("IsOverCurrent must be between 0-3");
        return getBit(4,pos);
    }
            
    public int getCurrentScene() {
        return getInt(5);
    }
    
    public int getMaxChannels() {
        return getInt(6);
    }
    
    
    @Override
    public CanReqState getWarnState() {
        CanReqState state = new CanReqState();
       
        StringBuilder sb = new StringBuilder();
        // Bits 0–3 are labelled by (char)(65+i), which is 'A' to 'D', so bit 2 reports input C.
        // Any one set bit means ERROR.
        for (int i = 0; i < 4; i ++) {
            if (isOverCurrent(i)) {
                state.setTypeIncreaseOnly(CanReqStateType.ERROR);
                sb.append("Short between input "+ (char)(65+i)+" and Common. It is recommended to check your wiring.");
            }
        }

        state.setHtmlText(sb.toString());
        return state;
    }
    
}
