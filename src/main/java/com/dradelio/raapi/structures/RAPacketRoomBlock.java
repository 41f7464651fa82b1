/*
 * Describes a 16-byte room record built on RaPacketBlock: byte 0 holds a 4-bit room type starting
 * at bit 2, the deleted flag in bit 6 and the active flag in bit 7, and a 10-bit room number is
 * read from byte 1. Setters fire property changes carrying old and new values.
 */
package com.dradelio.raapi.structures;

import com.dradelio.raapi.RoomType;
import com.dradelio.util.Raw;

@StructureAnnotation(dataLength = 16)
public class RAPacketRoomBlock extends RaPacketBlock implements MultiDataInterface {

    public static final String PROP_TYPE = "PROP_TYPE";
    public static final String PROP_DELETED = "PROP_DELETED";
    public static final String PROP_ACTIVE = "PROP_ACTIVE";
    public static final String PROP_ROOM = "PROP_ROOM";

    @Override
    public int getActiveByte() {
        return 0;
    }

    public RoomType getType() {
        // A raw type with no matching RoomType constant falls back to the first constant, so a
        // 4-bit value of 15 yields values()[0] whenever fewer than 16 constants exist.
        int type = getIntStartingAt(0, 2, 4);
        RoomType[] values = RoomType.values();
        if (type >= values.length) {
            type = 0;
        }
        return RoomType.values()[type];
    }

    public void setType(int type) {
        RoomType oldType = getType();
        setIntStartingAt(0, 2, type, 4);
        // The event carries the decoded type, so an out-of-range write reports the fallback, and
        // no event fires when old and new decode to the same constant.
        propertyChangeSupport.firePropertyChange(PROP_TYPE, oldType, getType());
    }

    @Override
    public boolean isDeleted() {
        return Raw.getBit(fData[0], 6);
    }

    @Override
    public void setDeleted(boolean deleted) {
        boolean oldDeleted = isDeleted();
        fData[0] = Raw.setBit(fData[0], 6, deleted);
        propertyChangeSupport.firePropertyChange(PROP_DELETED, oldDeleted, deleted);
    }

    @Override
    public boolean isActive() {
        return Raw.getBit(fData[0], 7);
    }

    @Override
    public void setActive(boolean active) {
        boolean oldActive = isActive();
        fData[0] = Raw.setBit(fData[0], 7, active);
        propertyChangeSupport.firePropertyChange(PROP_ACTIVE, oldActive, active);
    }

    @Override
    public int getRoom() {
        return getLEndIntStartingAt(1, 0, 10);
    }

    public void setRoom(int room) {
        int oldRoom = getRoom();
        setLEndIntStartingAt(1, 0, room, 10);
        propertyChangeSupport.firePropertyChange(PROP_ROOM, oldRoom, room);
    }

    @Override
    protected int getNameStart() {
        return 2;
    }
}
