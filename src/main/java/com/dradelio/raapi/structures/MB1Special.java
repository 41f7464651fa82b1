/*
 * An MB1 step's special command and its one-byte sub-command, each read and set separately.
 */
package com.dradelio.raapi.structures;

public interface MB1Special {

    MB1SpecialCommand getSpecialCommand();

    void setSpecialCommand(MB1SpecialCommand specialCommand);

    byte getSpecialSubCommand();

    void setSpecialSubCommand(byte specialSubCommand);
}
