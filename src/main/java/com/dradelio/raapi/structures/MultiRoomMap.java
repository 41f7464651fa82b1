/*
 * Reads and writes a 31-byte multi-room table. Bytes 0-9 pack eight 10-bit room map entries, bytes
 * 10-14 hold five channel offsets, and positions 15-30 hold sixteen channel map entries. Every
 * accessor checks its index and throws IllegalArgumentException before touching fData, and every
 * setter fires the old and new value.
 */
package com.dradelio.raapi.structures;

/**
 * Room map, channel offsets and channel map for multi-room setups.
 */
@StructureAnnotation(dataLength = 31)
public class MultiRoomMap extends RaStructureImpl {

    /**
     * These are event names, one for each kind of entry; the event does not carry the index that
     * changed.
     */
    public static final String PROP_ROOMMAP = "PROP_ROOMMAP";
    public static final String PROP_CHANNELOFFSET = "PROP_CHANNELOFFSET";
    public static final String PROP_CHANNELMAP = "PROP_CHANNELMAP";

    public int getRoomMap(int index) {
        if (index < 0 || index > 7) {
            throw new IllegalArgumentException("Only 8 Rooms");
        }
        // Entry i is a 10-bit value starting at bit i * 10 of bytes 0-9. For example, index 3 uses
        // bits 6-7 of byte 3 and bits 0-7 of byte 4.
        return getIntStartingAt(index * 10 / 8, index * 10 % 8, 10);
    }

    public void setRoomMap(int index, int room) {
        if (index < 0 || index > 7) {
            throw new IllegalArgumentException("Only 8 Rooms");
        }
        int oldRoomMap = getRoomMap(index);
        setIntStartingAt(index * 10 / 8, index * 10 % 8, room, 10);
        propertyChangeSupport.firePropertyChange(PROP_ROOMMAP, oldRoomMap, room);
    }

    public byte getChannelOffset(int index) {
        if (index < 0 || index > 4) {
            throw new IllegalArgumentException("Only 5 Rooms");
        }
        return fData[index + 10];
    }

    public void setChannelOffset(int index, byte channelOffset) {
        if (index < 0 || index > 4) {
            throw new IllegalArgumentException("Only 5 Rooms");
        }
        // The byte values widen to int, so the int overload of firePropertyChange is used, and no
        // event fires when the offset is unchanged.
        int oldChannelOffset = getChannelOffset(index);
        fData[index + 10] = channelOffset;
        propertyChangeSupport.firePropertyChange(PROP_CHANNELOFFSET, oldChannelOffset, channelOffset);
    }

    public int getChannelMap(int index) {
        if (index < 0 || index > 15) {
            throw new IllegalArgumentException("Only 16 Channels");
        }
        // Entry i is read at position i + 15, so index 15 reaches position 30, the last of the
        // 31-byte record.
        return getInt(index + 15);
    }

    public void setChannelMap(int index, int channelMap) {
        if (index < 0 || index > 15) {
            throw new IllegalArgumentException("Only 16 Channels");
        }
        int oldChannelMap = getChannelMap(index);
        setInt(index + 15, channelMap);
        propertyChangeSupport.firePropertyChange(PROP_CHANNELMAP, oldChannelMap, channelMap);
    }
}
