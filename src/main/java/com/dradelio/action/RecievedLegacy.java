/*
 * Lets an action record legacy arrival and report its legacy command number.
 */
package com.dradelio.action;

public interface RecievedLegacy {

    boolean isRecievedAsLegacy();

    void setRecievedAsLegacy(boolean recievedAsLegacy);

    int getLegacyCommandNumber();
}
