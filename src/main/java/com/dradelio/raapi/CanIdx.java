/*
 * Converts between a four-byte big-endian CAN identifier and its unique id, room and channel. Both
 * constructors mask each field to its width, so getData always packs fields that cannot overlap.
 */
package com.dradelio.raapi;

/**
 * A CAN address: unique id (11 bits), room (10 bits) and channel (8 bits) packed as one 29-bit
 * identifier, uid << 18 | room << 8 | channel, held big-endian in four bytes.
 */
public class CanIdx {

    private static final int LENGTH = 4;

    private final int uniqueId;
    private final int room;
    private final int channel;

    public CanIdx(byte[] data) {
        this(data, 0);
    }

    public CanIdx(byte[] data, int offset) {
        int id = 0;
        for (int i = 0; i < LENGTH; i++) {
            // Each pass shifts the identifier up one byte and appends the next byte unsigned;
            // without & 0xFF a negative byte would set all the upper bits.
            id = (id << 8) | (data[offset + i] & 0xFF);
        }
        this.uniqueId = (id >> 18) & 0x7FF;
        this.room = (id >> 8) & 0x3FF;
        this.channel = id & 0xFF;
    }

    public CanIdx(int uniqueId, int room, int channel) {
        this.uniqueId = uniqueId & 0x7FF;
        this.room = room & 0x3FF;
        this.channel = channel & 0xFF;
    }

    public int getUniqueId() {
        return uniqueId;
    }

    public int getRoom() {
        return room;
    }

    public int getChannel() {
        return channel;
    }

    public byte[] getData() {
        // For uid 120, room 5, channel 2: 120<<18 is 0x1E00000, plus 0x500 and 2, giving bytes 01
        // E0 05 02.
        int id = (uniqueId << 18) | (room << 8) | channel;
        return new byte[] { (byte) (id >> 24), (byte) (id >> 16), (byte) (id >> 8), (byte) id };
    }

    public int getLength() {
        return LENGTH;
    }
}
