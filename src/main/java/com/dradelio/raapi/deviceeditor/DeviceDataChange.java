/*
 * An immutable record of a change at a TransferLocation and index on a Device, which may also hold
 * the changed RaStructure directly.
 */
package com.dradelio.raapi.deviceeditor;

import com.dradelio.raapi.Device;
import com.dradelio.raapi.TransferLocation;
import com.dradelio.raapi.structures.RaStructure;

public class DeviceDataChange
{
	private final TransferLocation loc;
	private final RaStructure data;
	private final Device device;
	private final int index;

	public DeviceDataChange(TransferLocation loc, int index, RaStructure data, Device device)
	{
		this.loc = loc;
		this.index = index;
		this.device = device;
		this.data = data;
	}

	/**
	 * @return the loc
	 */
	public TransferLocation getLoc()
	{
		return loc;
	}
	
	/**
	 * @return the index
	 */
	public int getIndex()
	{
		return index;
	}

	/**
	 * @return the device
	 */
	public Device getDevice()
	{
		return device;
	}
	
	/**
	 * @return the data
	 */
	public RaStructure getRealData()
	{
		// Returns the stored data when present. Otherwise it loads the data from the device for
		// loc and index, passing true, or returns null when there is no device.
		if(data != null) return data;
		if(device == null) return null;
		return device.getData(loc, index, true);
	}

	public boolean isDescription(String description)
	{
		// A null location never matches any description.
		if(loc == null) return false;
		return loc.isDescription(description);
	}
}
