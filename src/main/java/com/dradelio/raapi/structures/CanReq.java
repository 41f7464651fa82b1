package com.dradelio.raapi.structures;

import com.dradelio.raapi.CanReqState;
import com.dradelio.raapi.EEPROMSource;

/**
 * A reading requested from a wired device, and what it says of the device's health.
 */
public abstract class CanReq extends RaStructureImpl {

    public abstract EEPROMSource getSource();

    public abstract CanReqState getWarnState();
}
