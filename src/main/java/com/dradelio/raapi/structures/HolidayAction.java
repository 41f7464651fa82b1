/*
 * Lists four holiday actions, each pairing the number returned by getVal with the label shown by
 * toString. There is no lookup from a number back to an action.
 */
package com.dradelio.raapi.structures;

public enum HolidayAction {

    STOP_PLAYBACK(0, "Stop Playback"),
    START_PLAYBACK(1, "Start Playback"), START_RECORD(2, "Start Record"),
    STOP_RECORD(3, "Stop Record");

    private final int value;
    private final String description;

    private HolidayAction(int value, String description) {
        this.value = value;
        this.description = description;
    }

    public int getVal() {
        return value;
    }

    @Override
    public String toString() {
        return description;
    }
}
