/*
 * Reads extended data by transfer location, offset and length, plus a per-id count multiplier.
 */
package com.dradelio.rasoft;

import com.dradelio.raapi.TransferLocation;

public interface DeviceExtendedEeprom {
    int getExtendedCountMultiplier(String id);

    byte[] getDataExtended(TransferLocation e, int offset, int length, boolean first);
}
