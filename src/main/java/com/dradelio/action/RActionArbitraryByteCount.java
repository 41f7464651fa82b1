/*
 * Lets the payload length be set at run time, starting at 1 (the command byte alone) until
 * setByteCount changes it.
 */
package com.dradelio.action;

public abstract class RActionArbitraryByteCount extends RActionCan {

    private static final long serialVersionUID = 7130851813899500329L;

    private int byteCount = 1;

    @Override
    public int getByteCount() {
        return byteCount;
    }

    public void setByteCount(int count) {
        this.byteCount = count;
    }

}
