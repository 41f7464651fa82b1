package com.dradelio.rasoft.deviceeditor;

import com.dradelio.raapi.Device;

import java.util.List;

/**
 * Define DPIDeviceMultiRequired, and DPIDeviceMultiOptional interfaces to push
 * a List of Devices into the panel
 *
 */
public interface DPIDeviceMultiOptional extends DPItem {

    /**
     * The whole device list is pushed in one call, with a boolean result.
     */
    boolean setDevices(List<Device> devices);

}
