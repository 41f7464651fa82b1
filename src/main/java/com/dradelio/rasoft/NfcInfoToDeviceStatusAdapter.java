/*
 * Builds a DeviceStatus from NfcInfo that is always marked ONLINE, carrying the device version in
 * the message text and in Versions.byteFormat form, plus the translated type.
 */
package com.dradelio.rasoft;

import com.dradelio.raapi.DeviceStatus;
import com.dradelio.raapi.DeviceStatusType;
import com.dradelio.raapi.models.NfcInfo;
import com.dradelio.util.Versions;

public class NfcInfoToDeviceStatusAdapter {
    public static DeviceStatus fromNfcInfo(final NfcInfo rakomInfo) {
        final DeviceStatus deviceStatus = new DeviceStatus();
        deviceStatus.setStatus(DeviceStatusType.ONLINE);
        deviceStatus.setStatusMessage("Online: Version " + rakomInfo.getDeviceVersion());
        deviceStatus.setVersion(Versions.byteFormat(rakomInfo.getDeviceVersion()));

        deviceStatus.setType(rakomInfo.getTranslatedType());
        return deviceStatus;
    }
}
