package com.dradelio.action;

/**
 * This legacy action is identified by command number 13.
 */
public class RActionStore extends RActionLegacy {

    public int getCommand() {
        return 13;
    }
}
