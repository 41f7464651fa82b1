/*
 * Carries a string id for command 0x2d at byte 1 of a three-byte payload; byte 2 is not read and
 * is sent as zero.
 */
package com.dradelio.action;

import com.dradelio.util.Raw;

public class RActionCustomString extends RActionCan {

    private static final long serialVersionUID = -9152362880002410137L;

    private int stringId;

    @Override
    public int getCommand() {
        return 0x2d;
    }

    @Override
    public int getByteCount() {
        return 3;
    }

    @Override
    protected void putPayloadCan(byte[] data) {
        stringId = Raw.getInt(data, 1);
    }

    @Override
    protected byte[] pullPayloadCan(byte[] data) {
        Raw.setInt(data, 1, stringId);
        return data;
    }

}
