/*
 * Carries one value for command 0x2b at byte 1 of a three-byte payload; byte 2 is neither read on
 * receive nor written, so it goes out as zero.
 */
package com.dradelio.action;

import com.dradelio.util.Raw;

public class RActionBeep extends RActionCan {

    private static final long serialVersionUID = 1881742922485606315L;

    private int length;

    @Override
    public int getCommand() {
        return 0x2b;
    }

    @Override
    public int getByteCount() {
        return 3;
    }

    @Override
    protected void putPayloadCan(byte[] data) {
        length = Raw.getInt(data, 1);
    }

    @Override
    protected byte[] pullPayloadCan(byte[] data) {
        Raw.setInt(data, 1, length);
        return data;
    }

}
