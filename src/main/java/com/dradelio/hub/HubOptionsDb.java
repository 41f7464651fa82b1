/*
 * Contract for storing and reading a hub's location area and time zone string.
 */
package com.dradelio.hub;

import com.dradelio.raapi.LocationArea;

/**
 * Interface for hub options
 */
public interface HubOptionsDb {

    LocationArea getLocation();

    void setLocation(LocationArea area);

    String getTimezone();

    void setTimezone(String timezone);
}
