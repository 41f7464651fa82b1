/*
 * Combines DPItem, DPIDeviceRequired and DPIDevicePropertyChange, redeclares setDevice and
 * deviceValueChanged, and adds pullDevice, which also takes a Device and returns a boolean.
 */
package com.dradelio.raapi.deviceeditor;

import com.dradelio.raapi.Device;

import java.beans.PropertyChangeEvent;

public interface DPIDeviceEdit extends DPItem, DPIDeviceRequired, DPIDevicePropertyChange
{
	@Override
	public boolean setDevice(Device device);
	public boolean pullDevice(Device device);
	@Override
	public void deviceValueChanged(PropertyChangeEvent event);
}
