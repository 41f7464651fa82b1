package com.dradelio.raapi;

/**
 * A communication device through which the network is reached; implemented by the caller.
 */
public interface ControlDevice {
}
