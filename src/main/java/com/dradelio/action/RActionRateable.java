/*
 * Shares the rate fields of the level and fade actions: a default-rate flag at the bit of byte 1
 * that a subclass picks, and rate high, rate low and decay in bytes 3, 4 and 5. Subclasses call
 * these methods first, then handle their own bits of byte 1.
 */
package com.dradelio.action;

import com.dradelio.util.Raw;

public abstract class RActionRateable extends RActionCan {

	private boolean defaultFadeRate = true;

	private int rateH;
	private int rateL;
	private int decay;

	protected abstract int getRateBitPos ();

	@Override
	protected void putPayloadCan(byte[] data) {

		this.defaultFadeRate = Raw.getBit(data, 1, this.getRateBitPos());

		this.rateH = Raw.getInt(data, 3);
		this.rateL = Raw.getInt(data, 4);
		this.decay = Raw.getInt(data, 5);

	}

	@Override
	protected byte[] pullPayloadCan(byte[] data) {

		Raw.setBit(data, 1, this.getRateBitPos(), this.defaultFadeRate);

		Raw.setInt(data, 3, this.rateH);
		Raw.setInt(data, 4, this.rateL);
		Raw.setInt(data, 5, this.decay);

		return data;
	}

	public boolean isDefaultFadeRate() {
		return defaultFadeRate;
	}

	public void setDefaultFadeRate(boolean defaultFadeRate) {
		this.defaultFadeRate = defaultFadeRate;
	}

	public long getWiredRate() {
		// Joins the two rate bytes into one number; for example, rateH 1 and rateL 0x20 give
		// 0x120, which is 288.
		return (this.rateH << 8) + this.rateL;
	}

}
