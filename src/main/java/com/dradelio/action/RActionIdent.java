package com.dradelio.action;

/**
 * This legacy action is identified by command number 8.
 */
public class RActionIdent extends RActionLegacy {

    public int getCommand() {
        return 8;
    }
}
