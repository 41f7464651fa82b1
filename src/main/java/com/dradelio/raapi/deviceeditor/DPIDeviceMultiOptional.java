/*
 * A DPItem that takes a whole list of devices at once and returns a boolean result.
 */
package com.dradelio.raapi.deviceeditor;

import com.dradelio.raapi.Device;

import java.util.List;

public interface DPIDeviceMultiOptional extends DPItem
{
	public boolean setDevices(List<Device> devices);
}
