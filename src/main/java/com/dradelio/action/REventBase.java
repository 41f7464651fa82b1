package com.dradelio.action;

/**
 * An event about a device's state.
 */
public interface REventBase {
}
