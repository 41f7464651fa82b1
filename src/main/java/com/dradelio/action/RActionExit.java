package com.dradelio.action;

/**
 * This legacy action is identified by command number 14.
 */
public class RActionExit extends RActionLegacy {

    public int getCommand() {
        return 14;
    }
}
