package com.dradelio.raapi.structures;

/**
 * 16-byte scene record, laid out like the channel record with the scene number in byte 2.
 */
@StructureAnnotation(dataLength = 16)
public class RAPacketSceneBlock extends RaPacketBlock {

    public int getScene() {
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
