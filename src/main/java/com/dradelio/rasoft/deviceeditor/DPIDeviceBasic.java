package com.dradelio.rasoft.deviceeditor;

import com.dradelio.raapi.DeviceBasic;

/**
 * Define DPIItem interface to push a DeviceBasic into the panel
 *
 */
public interface DPIDeviceBasic extends DPItem {

    /**
     * Takes a DeviceBasic, unlike DPIDeviceOptional, whose setDevice takes a Device.
     */
    boolean setDevice(DeviceBasic device);

}
