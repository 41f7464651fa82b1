/*
 * Sets a channel level for command 0x34, and is also built by the decoder from legacy command
 * 0x0C, taking the level from that message's byte 1. In the six-byte payload, byte 1 holds flags
 * in bits 0 and 3 plus the base class's rate bit 7, byte 2 holds the level, and bytes 3 to 5 hold
 * the rate.
 */
package com.dradelio.action;

import com.dradelio.util.Raw;

public class RActionLevel extends RActionRateable implements RecievedLegacy {

	private int level;

	private boolean expdFd;

	private boolean notAPlate;

	private boolean recievedAsLegacy;

	@Override
	public int getCommand() {
		return 0x34;
	}

	@Override
	public int getByteCount() {
		return 6;
	}

	@Override
	protected int getRateBitPos () {
		return 7;
	}

	@Override
	protected void putPayloadCan(byte[] rawData) {

		// The base class reads the rate bit and the rate bytes first; the flags read here share
		// byte 1 with that bit.
		super.putPayloadCan(rawData);
		expdFd = Raw.getBit(rawData, 1, 0);
		notAPlate = Raw.getBit(rawData, 1, 3);

		level = Raw.getInt(rawData, 2);

	}

	@Override
	protected byte[] pullPayloadCan(byte[] data) {

		super.pullPayloadCan(data);
		Raw.setBit(data, 1, 0, expdFd);
		Raw.setBit(data, 1, 3, notAPlate);

		Raw.setInt(data, 2, level);

		return data;

	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public boolean isExpdFd() {
		return expdFd;
	}

	public void setExpdFd(boolean expdFd) {
		this.expdFd = expdFd;
	}

	public boolean isNotAPlate() {
		return notAPlate;
	}

	public void setNotAPlate(boolean notAPlate) {
		this.notAPlate = notAPlate;
	}

	@Override
	public boolean isRecievedAsLegacy() {
		return recievedAsLegacy;
	}

	@Override
	public void setRecievedAsLegacy(boolean recievedAsLegacy) {
		this.recievedAsLegacy = recievedAsLegacy;
	}

	@Override
	public int getLegacyCommandNumber() {
		return 0x0C;
	}

}
