/*
 * An action whose command and byte count are set by the caller, defaulting to -1 and 0, and whose
 * payload hooks do nothing: decoding ignores the data and encoding returns the array unchanged.
 */
package com.dradelio.action;

public class RActionUnknown extends RActionImpl {

    private int command = -1;
    private int byteCount = 0;

    @Override
    public int getByteCount() {
        return byteCount;
    }

    public void setByteCount(int byteCount) {
        this.byteCount = byteCount;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    @Override
    public int getCommand() {
        return command;
    }

    @Override
    protected void putPayload(byte[] data) {
    }

    @Override
    protected byte[] pullPayload(byte[] input) {
        return input;
    }

}
