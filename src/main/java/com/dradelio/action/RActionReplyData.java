package com.dradelio.action;

import com.dradelio.util.Raw;

public class RActionReplyData extends RActionArbitraryByteCount {

	private byte[] replyData;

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
		// byteCount includes the command byte, so a count of 4 copies data[1..3] into a 3-byte
		// array.
		int replyCount = getByteCount() - 1;

		this.replyData = new byte[replyCount];
		System.arraycopy(data, 1, this.replyData, 0, replyCount);
	}

	/**
	 * This will return the payload of the data
	 *
	 * @param data
	 */
	@Override
	protected byte[] pullPayloadCan(byte[] data) {

		// getByteCount sizes data, and setReplyData does not change it, so it must be at least
		// replyData.length + 1.
		System.arraycopy(this.replyData, 0, data, 1, this.replyData.length);

		return data;
	}

	@Override
	public int getCommand() {
		return 0xFA;
	}

	@Override
	public String toString () {
		// %S prints the hex text in upper case.
		return String.format("ReplyData: %S", Raw.ByteArrayTohexString(getReplyData()));
	}

	public byte[] getReplyData() {
		return this.replyData;
	}

	public void setReplyData(byte[] replyData) {
		// Accepts 1 to 7 bytes, which with the command byte makes at most eight.
		if ( replyData.length <= 0 ) {
			throw new IllegalArgumentException("Reply Data must be at least 1 byte long");
		} else if ( replyData.length > 7 ) {
			throw new IllegalArgumentException("Reply Data maximum length is 7 bytes");
		}
		this.replyData = replyData;
	}

}
