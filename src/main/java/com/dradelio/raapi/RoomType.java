package com.dradelio.raapi;

/**
 * Room type codes 0 to 3, in the order they are stored.
 */
public enum RoomType {
    LIGHT,
    BLIND,
    AUDIO,
    OTHER
}
