package com.dradelio.raapi;

/**
 * How one input of a plate or pill takes part in a trigger.
 */
public enum TriStatePin {
    IGNORE,
    INVERT,
    NORMAL
}
