package com.dradelio.raapi.structures;

/**
 * A control device whose firmware can be upgraded; implemented by the caller.
 */
public interface UpgradeableControlDevice {
}
