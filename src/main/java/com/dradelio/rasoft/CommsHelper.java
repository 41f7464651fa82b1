/*
 * Callbacks through which connection code warns about a wrong house or failed or lost
 * communication, and asks the user to refresh or to pick a control device.
 */
package com.dradelio.rasoft;

import com.dradelio.raapi.ControlDevice;
import com.dradelio.raapi.Device;

import java.util.List;

public interface CommsHelper {

    void warnWrongHouse(ControlDevice cdUsing);

    void warnCommunicationFailure();

    void warnCommunicationLost();

    boolean nothingFoundAskRefresh();

    ControlDevice askConnect(List<ControlDevice> potentialDevices);

    ControlDevice ensureConnected(ControlDevice dRef, ControlDevice cdUsing, Device dWrite);
    
}
