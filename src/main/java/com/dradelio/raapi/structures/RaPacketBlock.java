package com.dradelio.raapi.structures;

import com.dradelio.util.Raw;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Base of the room, channel and scene blocks. Byte 0 holds deleted (bit 6) and active (bit 7);
 * the name runs from getNameStart() to the end of the block, windows-1252 unless the blocks are
 * marked as UTF-8, and ends at the first zero byte.
 */
public abstract class RaPacketBlock extends RaStructureImpl implements MultiDataInterface {

    private boolean unicode;
    private transient RaStructure futureBlock;

    /**
     * A 10-bit room: byte 1 holds its low 8 bits and bits 0 to 1 of byte 0 its top 2.
     */
    public int getRoom() {
        return getLEndIntStartingAt(1, 0, 10);
    }

    protected abstract int getNameStart();

    @Override
    public boolean isActive() {
        return getBit(0, 7);
    }

    @Override
    public void setActive(boolean active) {
        setBit(0, 7, active);
    }

    @Override
    public boolean isDeleted() {
        return getBit(0, 6);
    }

    @Override
    public void setDeleted(boolean deleted) {
        setBit(0, 6, deleted);
    }

    @Override
    public int getActiveByte() {
        return 0;
    }

    private Charset getCharset() {
        return unicode ? StandardCharsets.UTF_8 : Charset.forName("windows-1252");
    }

    public String getName() {
        return Raw.getStringStartingAt(fData, getNameStart(), fData.length - getNameStart(), getCharset());
    }

    /**
     * Names longer than the block are cut off; shorter ones are padded with zeros.
     */
    public void setName(String name) {
        Raw.setStringStartingAt(fData, getNameStart(), name, fData.length - getNameStart(), getCharset());
    }

    public void setUnicode(boolean unicode) {
        this.unicode = unicode;
    }

    /**
     * The block read after this one.
     */
    public void setFutureBlock(RaStructure futureBlock) {
        this.futureBlock = futureBlock;
    }
}
