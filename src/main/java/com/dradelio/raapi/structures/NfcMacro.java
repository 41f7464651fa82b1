/*
 * A 128-byte macro split into 16 steps of 8 bytes (16 × 8 = 128), each built as an NfcMacroStep.
 */
package com.dradelio.raapi.structures;

/**
 * <p>Encapsulation of the NfcMacro structure</p>
 */
@StructureAnnotation(dataLength=128)
public class NfcMacro extends BridgeMacro {

    @Override
    public int getMacroDataSize() {
        return 8;
    }

    @Override
    public int getMacroDataCount() {
        return 16;
    }

    @Override
    protected RaStructureImpl newStep() {
        
        NfcMacroStep step = new NfcMacroStep();
        // Sharing this macro's change support means edits to a step notify the macro's listeners.
        step.setPropertyChangeSupport(this.propertyChangeSupport);
        return step;
    }

    public NfcMacroStep getNFDStep(int macroStep) {
        return (NfcMacroStep) getStep(macroStep);
    }
}
