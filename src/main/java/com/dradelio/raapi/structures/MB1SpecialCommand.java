package com.dradelio.raapi.structures;

/**
 * Special commands of an MB1 macro step, stored by ordinal.
 */
public enum MB1SpecialCommand {
    NONE
}
