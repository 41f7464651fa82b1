/*
 * A CAN action with command 248 and a 6-byte frame: byte 1 carries flags and bytes 2 to 5 carry an
 * output address of unique id, room and channel. The address bytes sit in the frame in reverse of
 * CanIdx's own byte order, so decoding reverses them into a 4-byte buffer before CanIdx parses it,
 * and encoding writes CanIdx's bytes back in reverse.
 */
package com.dradelio.action;

import com.dradelio.raapi.CanIdx;
import com.dradelio.util.Raw;

public class RActionWhoAmI extends RActionCan {

    private int flags;
    private int outputUniqueId;
    private int outputRoom;
    private int outputChannel;

    @Override
    protected void putPayloadCan(byte[] data) {
        flags = Raw.getInt(data, 1);
        // Frame byte 5 becomes index byte 0 and frame byte 2 becomes index byte 3; passing the
        // bytes in frame order would hand CanIdx a mirrored index.
        byte[] tmp = new byte[4];
        tmp[0] = data[5];
        tmp[1] = data[4];
        tmp[2] = data[3];
        tmp[3] = data[2];
        CanIdx can = new CanIdx(tmp);
        outputUniqueId = can.getUniqueId();
        outputRoom = can.getRoom();
        outputChannel = can.getChannel();
    }

    @Override
    protected byte[] pullPayloadCan(byte[] input) {
        Raw.setInt(input, 1, flags);
        CanIdx can = new CanIdx(outputUniqueId, outputRoom, outputChannel);
        input[5] = can.getData()[0];
        input[4] = can.getData()[1];
        input[3] = can.getData()[2];
        input[2] = can.getData()[3];
        return input;
    }

    @Override
    public int getCommand() {
        return 248;
    }


    @Override
    public int getByteCount() {
        return 6;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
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
