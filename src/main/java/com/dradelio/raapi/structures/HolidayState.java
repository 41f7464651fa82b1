/*
 * Maps numeric holiday states to constants: 0, 1 and 2 map to STOPPED, PLAYBACK and RECORDING, and
 * any other number maps to UNKNOWN. asInt gives UNKNOWN the number 3, so withInt(asInt()) returns
 * the same constant for all four.
 */
package com.dradelio.raapi.structures;

/**
 * Defines Holiday State
 */
public enum HolidayState {

    STOPPED, PLAYBACK, RECORDING, UNKNOWN;

    public static HolidayState withInt(int state) {
        switch (state) {
            case 0:
                return STOPPED;
            case 1:
                return PLAYBACK;
            case 2:
                return RECORDING;
            default:
                return UNKNOWN;
        }
    }

    public int asInt() {
        switch(this) {
            case STOPPED:
                return 0;
            case PLAYBACK:
                return 1;
            case RECORDING:
                return 2;
            default:
                return 3;
        }
    }
}
