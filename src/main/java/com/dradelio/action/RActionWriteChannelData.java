/*
 * A legacy action with command 11 holding an address and a data value.
 */
package com.dradelio.action;

public class RActionWriteChannelData extends RActionLegacy {

    private int address;
    private int data;

    public int getCommand() {
        return 11;
    }

}
