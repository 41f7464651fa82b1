package com.dradelio.raapi;

import com.dradelio.action.RActionAk;

import java.util.List;

public interface ControlDeviceAddressedTransfer {

    /**
     * The acknowledgements of the devices that answer on this room and channel; empty when none
     * does.
     */
    List<RActionAk> areYouThere(int room, int channel) throws ControlDeviceException;
}
