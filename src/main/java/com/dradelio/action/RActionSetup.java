/*
 * A CAN setup action with command 33 and a 5-byte frame whose bytes from 1 onward carry an output
 * address made of unique id, room and channel. CanIdx does the packing: decoding parses it from
 * the frame at offset 1, and encoding builds one from the three fields and copies its bytes back
 * at the same offset.
 */
package com.dradelio.action;

import com.dradelio.raapi.CanIdx;

public class RActionSetup extends RActionCan {

    private int outputUniqueId;
    private int outputRoom;
    private int outputChannel;

    @Override
    protected void putPayloadCan(byte[] data) {
        CanIdx can = new CanIdx(data, 1);
        outputUniqueId = can.getUniqueId();
        outputRoom = can.getRoom();
        outputChannel = can.getChannel();
    }

    @Override
    protected byte[] pullPayloadCan(byte[] input) {
        CanIdx can = new CanIdx(outputUniqueId, outputRoom, outputChannel);
        // Copies can.getLength() bytes into the frame starting after byte 0; the array passed in
        // must have room for them or System.arraycopy throws.
        System.arraycopy(can.getData(), 0, input, 1, can.getLength());
        return input;
    }

    @Override
    public int getCommand() {
        return 33;
    }


    @Override
    public int getByteCount() {
        return 5;
    }

    @Override
    public String toString() {
        return String.format("UID: %x Room: %x Channel: %x", getOutputUniqueId(), getOutputRoom(), getOutputChannel());
    }

    public int getOutputUniqueId() {
        return outputUniqueId;
    }

    public void setOutputUniqueId(int outputUniqueId) {
        this.outputUniqueId = outputUniqueId;
    }

    public int getOutputRoom() {
        return outputRoom;
    }

    public void setOutputRoom(int outputRoom) {
        this.outputRoom = outputRoom;
    }

    public int getOutputChannel() {
        return outputChannel;
    }

    public void setOutputChannel(int outputChannel) {
        this.outputChannel = outputChannel;
    }

}
