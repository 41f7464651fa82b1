/*
 * Wraps the receive and send paths for fixed-layout actions. Receiving rejects arrays shorter than
 * getByteCount before a subclass reads them, and sending puts the command at index 0 before the
 * subclass fills the rest.
 */
package com.dradelio.action;

public abstract class RActionCan extends RActionImpl {

    private static final long serialVersionUID = -7921779700659172010L;

    protected abstract void putPayloadCan(byte[] data);

    protected abstract byte[] pullPayloadCan(byte[] data);

    @Override
    protected final void putPayload(byte[] data) {
        if (data.length < this.getByteCount()) {
            throw new IllegalArgumentException("Data too short " + getClass().getName());
        }

        putPayloadCan(data);
    }

    @Override
    protected final byte[] pullPayload(byte[] input) {
        input[0] = (byte) getCommand();
        return pullPayloadCan(input);
    }

}
