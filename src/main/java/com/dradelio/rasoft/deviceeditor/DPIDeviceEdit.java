package com.dradelio.rasoft.deviceeditor;

import com.dradelio.raapi.Device;

import java.beans.PropertyChangeEvent;

/**
 * Define DPItem interface to pull a Device from the panel after editing.
 *
 */
public interface DPIDeviceEdit extends DPIDeviceRequired, DPIDevicePropertyChange {

    boolean pullDevice(Device device);

    /**
     * Redeclares the DPIDevicePropertyChange method, so one implementation serves both parent
     * interfaces.
     */
    @Override
    void deviceValueChanged(PropertyChangeEvent evt);

}
