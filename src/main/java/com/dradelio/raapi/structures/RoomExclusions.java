/*
 * Keeps one exclusion bit per room number across a 32-byte buffer, 256 bits as getLength reports;
 * setRoomExcluded fires PROP_EXCLUDE only when the bit actually changes.
 */
package com.dradelio.raapi.structures;

import com.dradelio.util.Raw;

@StructureAnnotation(dataLength = 32)
public class RoomExclusions extends RaStructureImpl {
    
    private static final long serialVersionUID = 1L;
    public int getLength() {
        return 8*32;
    }
    public static final String PROP_EXCLUDE = "PROP_EXCLUDE";

    public boolean isRoomExcluded(int room) {
        return Raw.getBit(fData, room);
    }

    public void setRoomExcluded(int room, boolean exclude) {
        boolean oldExclusion = isRoomExcluded(room);
        Raw.setBit(fData, room, exclude);
        propertyChangeSupport.firePropertyChange(PROP_EXCLUDE, oldExclusion, exclude);
    }
}
