/*
 * Enables or disables macros over a range for command 0x2c, with the flag in bit 0 of byte 1, the
 * first and last map in bytes 2 and 3, and the first and last step in bytes 4 and 5 of a six-byte
 * payload.
 */
package com.dradelio.action;

import com.dradelio.util.Raw;

public class RActionMacroControl extends RActionCan {

	private boolean enabled;

	private int firstMap;

	private int lastMap;

	private int firstStep;

	private int lastStep;

	@Override
	public int getCommand() {
		return 0x2c;
	}

	@Override
	public int getByteCount() {
		return 6;
	}

	@Override
	protected void putPayloadCan(byte[] data) {
		this.enabled = Raw.getBit(data, 1, 0);

		this.firstMap = Raw.getInt(data, 2);
		this.lastMap = Raw.getInt(data, 3);
		this.firstStep = Raw.getInt(data, 4);
		this.lastStep = Raw.getInt(data, 5);
	}

	@Override
	protected byte[] pullPayloadCan(byte[] data) {

		Raw.setBit(data, 1, 0, this.enabled);

		Raw.setInt(data, 2, this.firstMap);
		Raw.setInt(data, 3, this.lastMap);
		Raw.setInt(data, 4, this.firstStep);
		Raw.setInt(data, 5, this.lastStep);

		return data;
	}
}
