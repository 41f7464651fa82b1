/*
 * Declares access to a macro's steps by index: reading a step, replacing it, and asking whether it
 * is active.
 */
package com.dradelio.raapi.structures;

/**
 * A macro made of fixed-size steps.
 */
public interface MacroStructure {

    int getMacroDataSize();

    int getMacroDataCount();

    boolean isStepMultiDataInterface(int i);

    MacroStep getStep(int macroStep);

    boolean isStepActive(int i);

    void setStep(int selectedIndex, RaStructure data);
}
