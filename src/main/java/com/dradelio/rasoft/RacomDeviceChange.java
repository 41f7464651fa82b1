/*
 * Receives current hub devices along with an IP-to-MAC map, and clears them on request.
 */
package com.dradelio.rasoft;

import java.util.List;
import java.util.Map;

public interface RacomDeviceChange {

    void updateRasoftHubDevices(Map<String, String> ipMacMap, List<HubRasoftDevice> hubDevices);

    /**
     * Clear HUB devices.
     */
    void clearRasoftHubDevices();
}
