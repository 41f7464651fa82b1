/*
 * Room scene modes, each with a numeric code and a display name.
 */
package com.dradelio.raapi;

public enum RoomMode {

	S4OFF(0, "4 Scenes + Off"),
	S7OFF(1, "7 Scenes + Off"),
	S16OFF(2, "16 Scenes + Off"),
	SNAMEDOFF(15, "Named Scenes + Off");
	private final String name;
	private final int val;

	RoomMode(int val, String name) {
		this.name = name;
		this.val = val;
	}

	/**
	 * Linear scan over the values: 2 gives S16OFF, and a gap such as 3 returns null, so callers
	 * must check the result.
	 */
	public static RoomMode findByVal(int val) {
		for (RoomMode rm : values()) {
			if (rm.getVal() == val) {
				return rm;
			}
		}
		return null;
	}

	public int getVal() {
		return val;
	}

	@Override
	public String toString() {
		return name;
	}
}
