package com.dradelio.raapi.structures;

/**
 * 16-byte channel record. Byte 0 packs the channel type (bits 2 to 5) with the flags, a 10-bit
 * room ends at byte 1, byte 2 holds the channel and the name starts at byte 3.
 */
@StructureAnnotation(dataLength = 16)
public class RAPacketChannelBlock extends RaPacketBlock {

    public int getChannel() {
        return getInt(2);
    }

    public int getType() {
        return getIntStartingAt(0, 2, 4);
    }

    @Override
    protected int getNameStart() {
        return 3;
    }
}
