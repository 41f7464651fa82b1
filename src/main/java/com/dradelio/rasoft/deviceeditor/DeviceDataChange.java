/*
 * Records where a device's data changed: a transfer location, an index, and optionally the changed
 * structure and device, all held in final fields.
 */
package com.dradelio.rasoft.deviceeditor;

import com.dradelio.raapi.Device;
import com.dradelio.raapi.TransferLocation;
import com.dradelio.raapi.structures.RaStructure;

/**
 * An immutable class that represents a change to a device.
 *
 */
public class DeviceDataChange {

    private final TransferLocation loc;
    private final int index;
    private final RaStructure data;
    private final Device device;

    public DeviceDataChange(TransferLocation loc, int index, RaStructure data, Device d) {
        this.loc = loc;
        this.index = index;
        this.device = d;
        this.data = data;
    }

    public TransferLocation getLoc() {
        return loc;
    }

    public int getIndex() {
        return index;
    }

    public Device getDevice() {
        return device;
    }
    
    /**
     * Prefers the stored structure; otherwise asks the device for the data at loc and index,
     * passing true, and returns null when neither is set.
     */
    public RaStructure getRealData() {
        if (data != null) return data;
        if (device == null) return null;
        return device.getData(loc, index, true);
    }
    
    /**
     * A null location matches no name.
     */
    public boolean isDescription(String name) {
        if (loc == null) return false;
        return loc.isDescription(name);
    }
    
}
