/*
 * A CAN action with command 54 and a 4-byte frame that packs four channel values into two bytes: A
 * and B share byte 1, C and D share byte 2, each starting at bit 0 or bit 4 with width argument 4.
 */
package com.dradelio.action;

import com.dradelio.util.Raw;

public class RActionSetChannels extends RActionCan {

    private int channelA;
    private int channelB;
    private int channelC;
    private int channelD;

    @Override
    protected void putPayloadCan(byte[] data) {
        // Each channel uses the same byte, start bit and width here as in pullPayloadCan, so a
        // change to one channel's layout must be made in both methods or decode and encode stop
        // matching.
        channelA = Raw.getIntStartingAt(data, 1, 0, 4);
        channelB = Raw.getIntStartingAt(data, 1, 4, 4);
        channelC = Raw.getIntStartingAt(data, 2, 0, 4);
        channelD = Raw.getIntStartingAt(data, 2, 4, 4);
    }

    @Override
    protected byte[] pullPayloadCan(byte[] input) {
        Raw.setIntStartingAt(input, 1, 0, channelA, 4);
        Raw.setIntStartingAt(input, 1, 4, channelB, 4);
        Raw.setIntStartingAt(input, 2, 0, channelC, 4);
        Raw.setIntStartingAt(input, 2, 4, channelD, 4);
        return input;
    }

    public int getCommand() {
        return 54;
    }

    @Override
    public int getByteCount() {
        return 4;
    }

    public int getChannelA() {
        return channelA;
    }

    public void setChannelA(int channelA) {
        this.channelA = channelA;
    }

    public int getChannelB() {
        return channelB;
    }

    public void setChannelB(int channelB) {
        this.channelB = channelB;
    }

    public int getChannelC() {
        return channelC;
    }

    public void setChannelC(int channelC) {
        this.channelC = channelC;
    }

    public int getChannelD() {
        return channelD;
    }

    public void setChannelD(int channelD) {
        this.channelD = channelD;
    }
}
