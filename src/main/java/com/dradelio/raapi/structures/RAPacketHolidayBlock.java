/*
 * Maps a 22-byte record as a state byte at 0, a 16-bit position at 1, a 16-bit count at 3 and a
 * 16-byte holiday block at 5; its setters fire no property changes.
 */
package com.dradelio.raapi.structures;

@StructureAnnotation(dataLength = 22)
public class RAPacketHolidayBlock extends RaStructureImpl {

	public HolidayState getState() {
		return HolidayState.withInt(getInt(0));
	}

	public void setState(HolidayState state) {
		setInt(0, state.asInt());
	}

	public int getCurrentPosition() {
		return getIntStartingAt(1, 0, 16);
	}

	public void setCurrentPosition(int currentPosition) {
		setIntStartingAt(1, 0, currentPosition, 16);
	}

	public int getNumberOfRecords() {

		// The stored count runs one above the reported one, so a raw 3 returns 2.
		return getIntStartingAt(3, 0, 16) - 1;
	}

	public void setNumberOfRecords(int numberOfRecords) {

		setIntStartingAt(3, 0, numberOfRecords + 1, 16);
	}

	public HolidayBlock getHolidayBlock() {
		HolidayBlock hb = new HolidayBlock();
		byte[] data = new byte[16];
		System.arraycopy(fData, 5, data, 0, 16);
		hb.setData(data);
		return hb;
	}

	public void setHolidayBlock(HolidayBlock holidayBlock) {
		byte[] data = holidayBlock.getData();
		System.arraycopy(data, 0, fData, 5, 16);
	}
}
