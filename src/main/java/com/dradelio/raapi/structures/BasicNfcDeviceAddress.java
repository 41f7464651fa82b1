package com.dradelio.raapi.structures;

/**
 * Datastructure of the Basic NFC Device Address object (5) Can be used for TokenInput, PinCode and Virtual NFC devices
 *
 */
@StructureAnnotation(dataLength = 5)
public class BasicNfcDeviceAddress extends RaStructureImpl implements DeviceAddress
{

	/**
	 * One byte per field at offsets 0..4 of the 5-byte block: extended house, house, room, channel
	 * and tx count.
	 */
	public int getExtendedHouse()
	{
		return getInt( 0 );
	}


	public void setExtendedHouse(int extendedHouse)
	{
		setInt( 0, extendedHouse );
	}


	public int getHouse()
	{
		return getInt( 1 );
	}


	public void setHouse(int house)
	{
		setInt( 1, house );
	}


	public int getRoom()
	{
		return getInt( 2 );
	}


	public void setRoom(int room)
	{
		setInt( 2, room );
	}


	public int getChannel()
	{
		return getInt( 3 );
	}


	public void setChannel(int channel)
	{
		setInt( 3, channel );
	}


	public int getTxCount()
	{
		return getInt( 4 );
	}


	public void setTxCount(int txCount)
	{
		setInt( 4, txCount );
	}


	/**
	 * No uid is stored. getUid always returns 0 and setUid discards its argument.
	 */
	@Override
	public int getUid()
	{
		// We don't need uid for this device
		return 0;
	}


	@Override
	public void setUid(int uid)
	{
		// We don't need uid for this device
	}
}
