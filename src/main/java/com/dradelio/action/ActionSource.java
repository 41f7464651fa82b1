package com.dradelio.action;

/**
 * This enumerates the sources possible to the action
 *
 */
public enum ActionSource {
    /**
     * Records where a received action came from; every handleData overload sets it.
     */
    WIRELESS,
    WIRED,
    ETHERBRIDGE,
    BRIDGE,
    RAMPI;
}
