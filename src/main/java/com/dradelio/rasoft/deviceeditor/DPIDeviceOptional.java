package com.dradelio.rasoft.deviceeditor;

import com.dradelio.raapi.Device;

/**
 * Define DPIDeviceRequired, and DPIDeviceOptional interfaces to push a Device
 * into the panel
 *
 */
public interface DPIDeviceOptional extends DPItem {

    /**
     * DPIDeviceRequired and DPIDeviceEdit inherit this setter and declare no other.
     */
    boolean setDevice(Device device);

}
