/*
 * Device wizard entry points: create in a selected room and channel (optionally favorites only),
 * select a type to create, assign an existing device, or swap two devices.
 */
package com.dradelio.rasoft;

import com.dradelio.raapi.Channel;
import com.dradelio.raapi.Device;
import com.dradelio.raapi.Room;

public interface DeviceWizard {
    void newDeviceWizard(Room selectedRoom, Channel selectedChannel);

    void newDeviceWizard(Room selectedRoom, Channel selectedChannel, boolean favoritesOnly);

    void createDeviceSelectWizard(Room selectedRoom, Channel selectedChannel);

    void assignDeviceWizard(Device device, Room selectedRoom, Channel selectedChannel);

    void swapDeviceWizard(Device device, Device device1);
}
