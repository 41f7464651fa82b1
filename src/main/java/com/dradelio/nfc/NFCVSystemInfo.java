/*
 * Decodes a system-information reply at fixed offsets after the status and length bytes: two flag
 * bytes, an eight-byte UID reversed and shown in hex, and single-byte fields.
 */
package com.dradelio.nfc;

import com.dradelio.util.Raw;

public class NFCVSystemInfo extends NFCVReturnData{

    public int getResponseFlags(){
        return getIntStartingAt(2, 0, 8);
    }
    
    public int getInformationFlags(){
        return getIntStartingAt(3, 0, 8);
    }
    
    public String getUid(){
        return Raw.ByteArrayTohexString(reverseData(4, 8), 8);
    }
    
    public int getDsfid(){
        return getIntStartingAt(12, 0, 8);
    }
    
    public int getAfi(){
        return getIntStartingAt(13, 0, 8);
    }
    
    public int getMemorySize(){
        int blocksize = getIntStartingAt(16, 0, 8);
        // The block count is little-endian across bytes 14 and 15, so bytes 0x10 and 0x01 give 16
        // + 256 = 272 blocks.
        int blocks = (fData[14] &0xff) + ((fData[15] & 0xff) << 8);
        return blocksize * blocks;
    }
    
    public int getIcReference(){
        return getIntStartingAt(17, 0, 8);
    }

}
