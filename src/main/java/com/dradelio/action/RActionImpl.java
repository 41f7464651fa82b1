package com.dradelio.action;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.dradelio.raapi.CanIdx;

/**
 * Base for all actions. It holds the receive address and source, and subclasses define the byte
 * layout through putPayload and pullPayload.
 */
public abstract class RActionImpl implements RActionBase, RAction {

    private static final long serialVersionUID = 3624027173713253430L;

    protected int rcvUniqueId;
    protected int rcvRoom;
    protected int rcvChannel;

    protected byte[] payload;

    protected ActionSource rcvSource;

    @Override
    public abstract int getCommand();

    @Override
    public abstract int getByteCount();

    /**
     * A recieving function. This function presumes that all
     * the header info of the action has already been set
     *
     * This data is in array format as that is the preferred
     * format for network communications
     *
     * @param data
     */
    protected abstract void putPayload(byte[] data);

    /**
     * This will return the payload of the data
     *
     * @param input
     */
    protected abstract byte[] pullPayload(byte[] input);

    /**
     * A recieving function. This function presumes that all
     * the header info of the action has already been set
     *
     * @param data
     */
    @Override
    public final void putData(byte[] data) {
        // Final, so every receive path goes through putPayload and the length check in RActionCan.
        this.putPayload(data);
    }

    @Override
    public void setIdx(CanIdx idx) {
        // Copies the three values, so later changes to idx do not reach this action.
        this.rcvUniqueId = idx.getUniqueId();
        this.rcvRoom = idx.getRoom();
        this.rcvChannel = idx.getChannel();
    }

    @Override
    @JsonIgnore
    public CanIdx getIdx() {
        // Returns a fresh CanIdx on each call. JsonIgnore keeps it out of Jackson output, since
        // the three fields already appear through their own getters.
        return new CanIdx(rcvUniqueId, rcvRoom, rcvChannel);
    }

    @Override
    public int getRcvUniqueId() {
        return rcvUniqueId;
    }

    @Override
    public void setRcvUniqueId(int rcvUniqueId) {
        this.rcvUniqueId = rcvUniqueId;
    }

    @Override
    public int getRcvRoom() {
        return rcvRoom;
    }

    @Override
    public void setRcvRoom(int rcvRoom) {
        this.rcvRoom = rcvRoom;
    }

    @Override
    public int getRcvChannel() {
        return rcvChannel;
    }

    @Override
    public void setRcvChannel(int rcvChannel) {
        this.rcvChannel = rcvChannel;
    }

    /**
     * This should get the data prepared for the wiring protocol and fit to be
     * sent out
     *
     * @return : the data prepared for the wiring protocol and fit to be sent
     * out
     */
    @Override
    @JsonIgnore
    public byte[] getPayload() {
        // Sized from getByteCount. The RActionCan subclasses put the command byte at index 0 and
        // write their fields from index 1 on.
        byte[] ret = new byte[getByteCount()];
        return pullPayload(ret);
    }

    @Override
    public void setData(byte[] data) {
        this.putData(data);
    }

    @Override
    public ActionSource getRcvSource() {
        return rcvSource;
    }

    @Override
    public void setRcvSource(ActionSource rcvSource) {
        this.rcvSource = rcvSource;
    }

}
