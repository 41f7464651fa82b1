package com.dradelio.action;

import com.dradelio.raapi.CanIdx;

/**
 * Represents an action to take place on the ra network
 * This class represents a message coming and going from an individual device
 *
 */
public interface RAction extends RActionBase {

	/**
	 * This should return the command which this action represents
	 * @return : the command which this action represents
	 */
	public int getCommand();

	/**
	 * A recieving function. This function presumes that all
	 * the header info of the action has already been set
	 *
	 * @param data
	 */
	public void putData(byte[] data);

	/**
	 * Sets unique id, room and channel together from one CanIdx.
	 */
	public void setIdx (CanIdx idx);

	public CanIdx getIdx ();

	/**
	 * This is the identifier on the recieved data
	 * Will be -1 if the action was addressed by room and channel only
	 * @return
	 */
	public int getRcvUniqueId();

	public void setRcvUniqueId(int rcvUniqueId);

	public int getRcvRoom();

	public void setRcvRoom(int rcvRoom);

	public int getRcvChannel();

	public void setRcvChannel(int rcvChannel);

	/**
	 * This should get the bytes to be
	 * put out to the network
	 * @return : the data to be put to the network
	 */
	public byte[] getPayload();

	public void setData(byte[] inputStream);

	/**
	 * Total frame length including the command byte at index 0; ActionHandler rejects shorter
	 * data.
	 */
	public int getByteCount();

	public ActionSource getRcvSource();

	/**
	 * Set on every action decoded by ActionHandler.
	 */
	public void setRcvSource(ActionSource source);

}
