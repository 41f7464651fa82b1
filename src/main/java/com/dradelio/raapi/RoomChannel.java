package com.dradelio.raapi;

/**
 * Anything addressed by a room and a channel.
 */
public interface RoomChannel {

    Integer getRoom();

    void setRoom(Integer room);

    Integer getChannel();

    void setChannel(Integer channel);
}
