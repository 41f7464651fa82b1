package com.dradelio.rasoft;

import com.dradelio.action.REventBase;
import com.dradelio.raapi.DeviceBasic;
import com.dradelio.raapi.TransferItem;
import com.dradelio.raapi.structures.UpgradeableControlDevice;
import com.dradelio.rasoft.deviceeditor.DPItem;

import java.util.List;

/**
 * Used Where other classes need to call functions within the DeviceTopComponent. This is to simplify calls from
 * multiple API implementations, etc.
 *
 */
public interface DeviceEditor {
    // used for saving/opening config files, migrating, etc, or testing devices.

    void selectDevices(List<DeviceBasic> devices);

    /**
     * Devices matching excludeDevicesWithRegex are left out of the selection.
     */
    void selectDevices(List<DeviceBasic> devices, String excludeDevicesWithRegex);

    /**
     * Takes the same inputs as the exclusion form of selectDevices, but returns a list of strings
     * for the devices with issues.
     */
    List<String> selectDevicesWithIssues(List<DeviceBasic> devices, String excludeDevicesWithRegex);

    /**
     * Marked deprecated, so new callers should not depend on it.
     */
    @Deprecated
    List<DeviceBasic> getCurrentDevices();

    void showDipSwitchHelp(Integer house, Integer unit);

    void forceSave();

    /**
     * The flag controls notification of the save; the no-argument forceSave is the other form.
     */
    void forceSave(boolean notification);

    void save();

    /**
     * The three flags decide whether the new device is opened for editing, assigned and
     * downloaded.
     */
    void deviceCreated(DeviceBasic newDevice, boolean openEdit, boolean assign, boolean download);

    void reloadDevice();

    void checkUpgradeControlDevice(UpgradeableControlDevice tcpControlDevice);

    void statusRefresh();

    void statusRefreshWithEvent(REventBase rActionStateChange);

    void requestTab(String friendlyName);

    void requestTab(DPItem dp);

    /**
     * addChannel is boxed and may be null, unlike startRoom.
     */
    void requestMultiSelect(int startRoom, Integer addChannel);

    // used by event handlers

    void downloadComplete(TransferItem t);

    // note this is not triggered by cancels during serial downloads, etc, just when the cancel is
    // realised because a hardware device is disconnected, or a key is pressed, etc.
    void uploadCancelled(TransferItem t);

}
