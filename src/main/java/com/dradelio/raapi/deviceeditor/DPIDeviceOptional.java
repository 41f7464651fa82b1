/*
 * A DPItem that can be given a single Device and reports the outcome as a boolean.
 */
package com.dradelio.raapi.deviceeditor;

import com.dradelio.raapi.Device;

public interface DPIDeviceOptional extends DPItem
{
	public boolean setDevice(Device device);
}
