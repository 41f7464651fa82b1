/*
 * Receives device property changes as a PropertyChangeEvent through deviceValueChanged.
 */
package com.dradelio.raapi.deviceeditor;

import java.beans.PropertyChangeEvent;

public interface DPIDevicePropertyChange
{

	public void deviceValueChanged(PropertyChangeEvent evt);

}
