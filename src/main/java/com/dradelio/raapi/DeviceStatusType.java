/*
 * Device status values; ONLINE is the only constant declared.
 */
package com.dradelio.raapi;

public enum DeviceStatusType {
    ONLINE
}
