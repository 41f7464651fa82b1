/*
 * Link box models. toString gives the display label, so RAK4T prints as "RAK-4T", while name()
 * still returns the constant name.
 */
package com.dradelio.raapi;

public enum LinkDeviceItemType {
    RAK4UNKNOWN ("RAK (Unknown Type)"),
    RAK4T ("RAK-4T"),
    RAK4F ("RAK-4F"),
    RAK4R ("RAK-4R"),
    RAK4L ("RAK-4L"),
    RAK4PLM ("RAK4-PLM");
    private final String description;

    private LinkDeviceItemType (String description) {
        this.description = description;
    }

    @Override
    public String toString () {
        return description;
    }
}
