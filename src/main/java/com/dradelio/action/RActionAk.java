/*
 * Holds the reply decoded for command 0xfd: a device type, a subtype and a three-part version,
 * each one byte of a six-byte payload with the command at index 0. putPayloadCan fills the fields
 * from bytes 1 to 5 on receive, and pullPayloadCan writes them back at the same positions for
 * sending. getVersion and toString present the three version fields.
 */
package com.dradelio.action;

import com.dradelio.util.Raw;

public class RActionAk extends RActionCan {

    private int deviceType;
    private int deviceSubType;
    private int verMaj;
    private int verMin;
    private int verRev;

    @Override
    public int getCommand() {
        return 0xfd;
    }

    @Override
    public int getByteCount() {
        return 6;
    }

    /**
     * Keeps only the low eight bits of each version field, so a stored 0x102 becomes 0x02 in the
     * returned array.
     */
    public byte[] getVersion() {
        byte[] x = new byte[3];

        x[0] = (byte) (getVerMaj() & 0xFF);
        x[1] = (byte) (getVerMin() & 0xFF);
        x[2] = (byte) (getVerRev() & 0xFF);

        return x;
    }

    /**
     *
     * A recieving function. This function presumes that all
     * the header info of the action has already been set
     *
     * This data is in array format as that is the prefered
     * format for network communications
     *
     * @param data
     */
    @Override
    protected void putPayloadCan(byte[] data) {
        // These offsets match the layout pullPayloadCan writes, so a change here must be made
        // there too.
        deviceType = Raw.getInt(data, 1);
        deviceSubType = Raw.getInt(data, 2);
        verMaj = Raw.getInt(data, 3);
        verMin = Raw.getInt(data, 4);
        verRev = Raw.getInt(data, 5);
    }

    @Override
    protected byte[] pullPayloadCan(byte[] input) {

        Raw.setInt(input, 1, deviceType);
        Raw.setInt(input, 2, deviceSubType);
        Raw.setInt(input, 3, verMaj);
        Raw.setInt(input, 4, verMin);
        Raw.setInt(input, 5, verRev);

        return input;
    }

    public int getDevType() {
        return deviceType;
    }

    public void setDevType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getDevSubType() {
        return deviceSubType;
    }

    public void setDevSubType(int deviceSubType) {
        this.deviceSubType = deviceSubType;
    }

    public int getVerMaj() {
        return verMaj;
    }

    public void setVerMaj(int verMaj) {
        this.verMaj = verMaj;
    }

    public int getVerMin() {
        return verMin;
    }

    public void setVerMin(int verMin) {
        this.verMin = verMin;
    }

    public int getVerRev() {
        return verRev;
    }

    public void setVerRev(int verRev) {
        this.verRev = verRev;
    }

    @Override
    public String toString() {
        // Version bytes print as two hex digits even above 0x7F, because %x on a Byte formats its
        // unsigned 8-bit value.
        return String.format("DevType: %x DevSub: %x Version: %x.%x.%x", getDevType(), getDevSubType(), getVersion()[0], getVersion()[1], getVersion()[2]);
    }
}
