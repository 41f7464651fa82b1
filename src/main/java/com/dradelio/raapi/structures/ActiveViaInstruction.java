package com.dradelio.raapi.structures;

/**
 * Marks entries whose active state is carried by the instruction byte.
 */
public interface ActiveViaInstruction {
}
