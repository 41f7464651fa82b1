/*
 * Checked exception carrying a message, declared by ControlDeviceAddressedTransfer.areYouThere.
 */
package com.dradelio.raapi;

public class ControlDeviceException extends Exception {

    public ControlDeviceException(String message) {
        super(message);
    }
}
