/*
 * A legacy action identified by command 9, holding a sub-command and two data values.
 */
package com.dradelio.action;

public class RActionSubCmd extends RActionLegacy {

    private static final long serialVersionUID = -8824947966733512348L;

    private int subCmd;
    private int data;
    private int subData;

    public int getCommand() {
        return 9;
    }
}
