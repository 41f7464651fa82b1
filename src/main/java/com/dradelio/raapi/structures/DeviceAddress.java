/*
 * Anything holding a device unique id that can be read and set as an int.
 */
package com.dradelio.raapi.structures;

public interface DeviceAddress {

    int getUid();

    void setUid(int uid);
}
