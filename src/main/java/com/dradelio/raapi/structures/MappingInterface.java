/*
 * Declares paired accessors for a mapping's target room, channel, command and sub-command,
 * together with its flags and its time settings.
 */
package com.dradelio.raapi.structures;

/**
 * A mapping from a received command to an action, with its time and day conditions.
 */
public interface MappingInterface {

    void setDay(boolean val);

    boolean isDay();

    void setNight(boolean val);

    boolean isNight();

    void setTime(boolean val);

    boolean isTime();

    void setMacro(boolean val);

    boolean isMacro();

    void setSpecial(boolean val);

    boolean isSpecial();

    int getMapRoom();

    void setMapRoom(int room);

    int getMapChannel();

    void setMapChannel(int channel);

    int getMapCommand();

    void setMapCommand(int command);

    int getSubCommand();

    void setSubCommand(int subCommand);

    int getMinutes();

    void setMinutes(int mins);

    void setNegOffset(boolean val);

    boolean isNegOffset();

    int getHours();

    void setHours(int hours);

    byte getDays();

    void setDays(byte days);

    String[] getCommandVals();

    /**
     * The result is an Integer rather than an int, so an implementation can return null for a
     * command and sub-command pair with no entry in getCommandVals.
     */
    Integer commandToCommandIndex(int command, int subCommand);
}
