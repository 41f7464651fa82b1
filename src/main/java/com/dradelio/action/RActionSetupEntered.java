/*
 * A CAN action with command 32 and a 3-byte frame carrying a device type in byte 1 and a device
 * subtype in byte 2, read and written at the same positions in both directions, with toString
 * showing both in decimal.
 */
package com.dradelio.action;

import com.dradelio.util.Raw;

public class RActionSetupEntered extends RActionCan {

    private int devType;
    private int devSubType;

    @Override
    public int getCommand() {
        return 32;
    }

    @Override
    public int getByteCount() {
        return 3;
    }

    @Override
    protected void putPayloadCan(byte[] data) {
        devType = Raw.getInt(data, 1);
        devSubType = Raw.getInt(data, 2);
    }

    @Override
    protected byte[] pullPayloadCan(byte[] input) {
        Raw.setInt(input, 1, devType);
        Raw.setInt(input, 2, devSubType);
        return input;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int type) {
        this.devType = type;
    }

    public int getDevSubType() {
        return devSubType;
    }

    public void setDevSubType(int subType) {
        this.devSubType = subType;
    }

    public String toString() {
        return "DeviceType: " + getDevType() + " SubType: " + getDevSubType();
    }
}
