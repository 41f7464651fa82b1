/*
 * Maps a 16-byte room record: byte 0 is the room number, and the low 4 bits of byte 1 are the room
 * type, with bit 6 for active and bit 7 for deleted. Bytes 2 to 15 hold a windows-1252 name. Every
 * setter reports old and new values through propertyChangeSupport.
 */
package com.dradelio.raapi.structures;

import com.dradelio.raapi.RoomType;

import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class that implements a room block structure.
 */
@StructureAnnotation(dataLength = 16)
public class RAHSmartRoomBlock extends RAPacketRoomBlock implements MultiDataInterface {

    @Override
    public int getActiveByte() {
        return 0;
    }
    
    @Override
    public RoomType getType() {
        int type = getIntStartingAt(1, 0, 4);
        // Codes 4 to 15 fall back to the first RoomType constant, so the enum needs at least four
        // constants for values()[type] to succeed.
        if (type >= 4) {
            type = 0;
        }
        return RoomType.values()[type];
    }

    @Override
    public void setType(int type) {
        RoomType oldType = getType();
        setIntStartingAt(1, 0, type, 4);
        // The new value is read back through getType, so a stored code of 4 or more is reported as
        // the first constant.
        propertyChangeSupport.firePropertyChange("PROP_TYPE", oldType, getType());
    }

    @Override
    public boolean isDeleted() {
        return getBit(1, 7);
    }

    @Override
    public void setDeleted(boolean deleted) {
        boolean oldDeleted = isDeleted();
        setBit(1, 7, deleted);
        propertyChangeSupport.firePropertyChange("PROP_DELETED", oldDeleted, deleted);
    }

    @Override
    public boolean isActive() {
        return getBit(1, 6);
    }

    @Override
    public void setActive(boolean active) {
        boolean oldActive = isActive();
        setBit(1, 6, active);
        propertyChangeSupport.firePropertyChange("PROP_ACTIVE", oldActive, active);
    }

    @Override
    public String getName() {
        try {
            // Reads the 14 bytes (2 to 15) that setName writes. Zero padding is returned as NUL
            // characters.
            return new String(fData, 2, 14, "windows-1252");
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(RAHSmartRoomBlock.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }

    /**
     * Sets the room name, stored as windows-1252 in bytes 2 to 15.
     * @param name the room name
     */
    @Override
    public void setName(String name) {
        String oldName = getName();
        try {
            // Names longer than 14 encoded bytes are cut off, and shorter ones are zero-padded;
            // for example 'Hall' fills bytes 2 to 5 and zeroes bytes 6 to 15. A null name throws
            // NullPointerException, and the event still carries the full name passed in.
            byte[] b = name.getBytes("windows-1252");
            for (int i = 2; i < 16; i++) {
                if (i - 2 >= b.length) {
                    fData[i] = 0;
                } else {
                    fData[i] = b[i - 2];
                }
            }
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(RAHSmartRoomBlock.class.getName()).log(Level.SEVERE, null, ex);
        }
        propertyChangeSupport.firePropertyChange("PROP_NAME", oldName, name);
    }

    @Override
    public int getRoom() {
        return getIntStartingAt(0, 0, 8);
    }

    @Override
    public void setRoom(int room) {
        int oldRoom = getRoom();
        setIntStartingAt(0, 0, room, 8);
        propertyChangeSupport.firePropertyChange("PROP_ROOM", oldRoom, room);
    }

}
