/*
 * Callback through which a panel receives device property change events.
 */
package com.dradelio.rasoft.deviceeditor;

import java.beans.PropertyChangeEvent;

public interface DPIDevicePropertyChange {

    void deviceValueChanged(PropertyChangeEvent evt);
}
