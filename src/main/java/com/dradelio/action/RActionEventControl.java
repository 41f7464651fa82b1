/*
 * Enables or disables a range of events for command 0x2E, with a flag in bit 0 of byte 1 and the
 * first and last event in bytes 2 and 3 of a four-byte payload.
 */
package com.dradelio.action;

import com.dradelio.util.Raw;

public class RActionEventControl extends RActionCan {

    private static final long serialVersionUID = 5752423242316109612L;

    private boolean enabled;

    private int firstEvent;

    private int lastEvent;

    @Override
    public int getCommand() {
        return 0x2E;
    }

    @Override
    public int getByteCount() {
        return 4;
    }

    @Override
    protected void putPayloadCan(byte[] data) {
        // Other bits of byte 1 are ignored on receive.
        enabled = Raw.getBit(data, 1, 0);

        firstEvent = Raw.getInt(data, 2);
        lastEvent = Raw.getInt(data, 3);
    }

    @Override
    protected byte[] pullPayloadCan(byte[] data) {

        Raw.setBit(data, 1, 0, enabled);

        Raw.setInt(data, 2, firstEvent);
        Raw.setInt(data, 3, lastEvent);

        return data;
    }

}
