/*
 * Represents a fade up or down for command 0x32, and is also built by the decoder from the legacy
 * one-byte commands 0x01 and 0x02. Byte 1 holds the direction in bit 0, the not-a-plate flag in
 * bit 3 and, through the base class, the default-rate flag in bit 7. Bytes 3 to 5 carry the rate,
 * and byte 2 is left unused.
 */
package com.dradelio.action;

import com.dradelio.util.Raw;

public class RActionFade extends RActionRateable implements RecievedLegacy {

    private boolean down;

    private boolean notAPlate;

    private boolean recievedAsLegacy;

    @Override
    public int getCommand() {
        return 0x32;
    }

    @Override
    public int getByteCount() {
        return 6;
    }

    @Override
    protected int getRateBitPos() {
        return 7;
    }

    @Override
    protected void putPayloadCan(byte[] data) {
        super.putPayloadCan(data);
        down = Raw.getBit(data, 1, 0);
        notAPlate = Raw.getBit(data, 1, 3);
    }

    @Override
    protected byte[] pullPayloadCan(byte[] data) {

        super.pullPayloadCan(data);
        Raw.setBit(data, 1, 0, down);
        Raw.setBit(data, 1, 3, notAPlate);

        return data;
    }

    public boolean isDown() {
        return down;
    }

    public void setDown(boolean down) {
        this.down = down;
    }

    public boolean isNotAPlate() {
        return notAPlate;
    }

    public void setNotAPlate(boolean notAPlate) {
        this.notAPlate = notAPlate;
    }

    @Override
    public boolean isRecievedAsLegacy() {
        return recievedAsLegacy;
    }

    @Override
    public void setRecievedAsLegacy(boolean recievedAsLegacy) {
        this.recievedAsLegacy = recievedAsLegacy;
    }

    @Override
    public int getLegacyCommandNumber() {
        // Maps back to the legacy byte the decoder read: down gives 0x02 and up gives 0x01.
        return this.down ? 0x02 : 0x01;
    }

}
