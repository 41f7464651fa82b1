/*
 * Wraps a list of RoomChannel entries. The no-argument constructor starts with an empty ArrayList;
 * the other keeps the caller's own list, so changes on either side are shared.
 */
package com.dradelio.raapi;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of room/channel addresses, bound through TransferItemAdapater.
 */
public class RoomChanneList {

    private List<RoomChannel> roomChannels;

    public RoomChanneList() {
        this(new ArrayList<RoomChannel>());
    }

    public RoomChanneList(List<RoomChannel> roomChannels) {
        this.roomChannels = roomChannels;
    }

    public List<RoomChannel> getRoomChannels() {
        return roomChannels;
    }
}
