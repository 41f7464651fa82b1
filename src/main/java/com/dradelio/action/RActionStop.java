package com.dradelio.action;

/**
 * This legacy action is identified by command number 15.
 */
public class RActionStop extends RActionLegacy {

    public int getCommand() {
        return 15;
    }
}
