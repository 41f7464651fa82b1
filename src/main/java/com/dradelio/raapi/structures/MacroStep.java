/*
 * Declares the view of a macro step that MB1MacroStep implements: the state flags, raw seconds
 * with timeout and local flags, room and channel, and a test for command steps with forceCommand.
 */
package com.dradelio.raapi.structures;

public interface MacroStep extends RaStructure {
    void setActive(boolean active);

    boolean isActive();

    boolean isDeleted();

    void setDeleted(boolean deleted);

    void setGoto(boolean gotoFlag);

    boolean isGoto();

    void setEnd(boolean end);

    boolean isEnd();

    int getRawSeconds();

    void setRawSeconds(int rawSeconds);

    boolean isTimeout();

    void setTimeout(boolean timeout);

    boolean isLocal();

    void setLocal(boolean local);

    int getRoom();

    void setRoom(int room);

    int getChannel();

    void setChannel(int channel);

    boolean isCommand();

    void forceCommand();
}
