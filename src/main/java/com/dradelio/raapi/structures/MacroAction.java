package com.dradelio.raapi.structures;

/**
 * Macro actions, with the codes they are sent as.
 */
public enum MacroAction {
    STOP(0),
    START(1),
    PAUSE(2),
    CONTINUE(3);

    private final int value;

    MacroAction(int value) {
        this.value = value;
    }

    public int getVal() {
        return value;
    }
}
