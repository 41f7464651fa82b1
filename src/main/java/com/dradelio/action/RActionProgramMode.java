package com.dradelio.action;

/**
 * This legacy action is identified by command number 7.
 */
public class RActionProgramMode extends RActionLegacy {

    public int getCommand() {
        return 7;
    }
}
