/*
 * Handles command 0x2a in a four-byte payload, where bit 0 of byte 1 is the enabled flag, bit 7 is
 * the mapAll flag, and bytes 2 and 3 give the first and last map.
 */
package com.dradelio.action;

import com.dradelio.util.Raw;

public class RActionMapControl extends RActionCan {

	private boolean mapAll;

	private boolean enabled;

	private int firstMap;

	private int lastMap;

	@Override
	public int getCommand() {
		return 0x2a;
	}

	@Override
	public int getByteCount() {
		return 4;
	}

	@Override
	protected void putPayloadCan(byte[] data) {
		this.enabled = Raw.getBit(data, 1, 0);
		this.mapAll = Raw.getBit(data, 1, 7);

		this.firstMap = Raw.getInt(data, 2);
		this.lastMap = Raw.getInt(data, 3);
	}

	@Override
	protected byte[] pullPayloadCan(byte[] data) {

		Raw.setBit(data, 1, 0, this.enabled);
		Raw.setBit(data, 1, 7, this.mapAll);

		Raw.setInt(data, 2, this.firstMap);
		Raw.setInt(data, 3, this.lastMap);

		return data;
	}
}
