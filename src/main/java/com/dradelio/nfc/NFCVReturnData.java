/*
 * Reads an NFC-V reply from the inherited fData array: byte 0 holds a status code and byte 1 an
 * unsigned length.
 */
package com.dradelio.nfc;

import com.dradelio.action.RActionBase;
import com.dradelio.raapi.structures.RaStructureImpl;

public class NFCVReturnData extends RaStructureImpl implements RActionBase {

    private static final long serialVersionUID = 9006133900944661287L;
    
    /**
     * True when the status is ANSWER_OK.
     */
    public boolean isOkay(){
        return getStatus()==NFCVErrorCode.ANSWER_OK;
    }
    
    /**
     * General answer, error code tells us what happened
     */
    public NFCVErrorCode getStatus(){
        return NFCVErrorCode.findCode(fData[0]);
    }
    
    public int getLength(){
        // The mask makes a length byte of 0xC8 read as 200 rather than -56.
        return fData[1] & 0xff;
    }
    
    /**
     * Copies dataLength bytes starting at start into a new array, last byte first: start 4 with
     * length 3 gives fData[6], fData[5], fData[4].
     */
    public byte[] reverseData(int start, int dataLength){
        byte[] temp = new byte[dataLength];
        for(int i=dataLength-1,j=0;i>=0;i--,j++){
            temp[j] = fData[i+start];
        }
        return temp;
    }

}
