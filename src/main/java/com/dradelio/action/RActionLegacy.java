package com.dradelio.action;

/**
 * Base of the legacy commands. The received bytes are kept as they came and given back when the
 * action is encoded.
 */
public abstract class RActionLegacy extends RActionArbitraryByteCount {

    @Override
    protected void putPayloadCan(byte[] data) {
        payload = data;
    }

    @Override
    protected byte[] pullPayloadCan(byte[] input) {
        if (payload != null) {
            System.arraycopy(payload, 0, input, 0, Math.min(payload.length, input.length));
        }
        return input;
    }
}
