/*
 * Operations a device view provides: new-device, assign, create and clone wizards for a room and
 * channel, setting up a device, and selecting devices.
 */
package com.dradelio.rasoft;

import com.dradelio.raapi.Channel;
import com.dradelio.raapi.Device;
import com.dradelio.raapi.DeviceBasic;
import com.dradelio.raapi.Room;

public interface DeviceViewer {
    void newDeviceWizard(int room, int channel, boolean favoritesOnly);

    void newDeviceWizard(Room selectedRoom, Channel selectedChannel);

    void assignDeviceWizard(Device device, Room selectedRoom, Channel selectedChannel);

    void createWizard(Device device, int room, boolean favoritesOnly);

    /**
     * The only wizard call here that returns a result.
     */
    boolean createCloneWizard(Device device, int room, boolean favoritesOnly, Integer oldId, Integer newId);


    void setupDevice(Device device);

    void selectDevices(Iterable<DeviceBasic> devices);
}
