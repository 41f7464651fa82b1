/*
 * Narrows the 10-input layout to 7 inputs by overriding getInputs, setInput and getInput. As a
 * result the inherited getRequireds, setRequireds, isActive and getQuickText follow this mapping:
 * inputs 0 to 4 use bits 1 to 5 of byte 1, input 5 uses bit 2 of byte 0, and input 6 uses bit 4 of
 * byte 0.
 */
package com.dradelio.raapi.structures;

/**
 * Class that can interact with a 7-input NFC Pill based structure.
 */
@StructureAnnotation(dataLength = 8)
public class NfcPillStructure7m extends NfcRcmStructure implements MultiDataInterface, ActiveViaInstruction {

    @Override
    public int getInputs() {
        return 7;
    }

    protected void setInput(int i, boolean state) {
        switch (i) {
            case 5:
                setBit(0, 2, state);
                break;
            case 6:
                setBit(0, 4, state);
                break;
            default:
                setBit(1, i + 1, state);
        }

    }

    protected boolean getInput(int i) {
        switch (i) {
            case 5:
                return getBit(0, 2);
            case 6:
                return getBit(0, 4);
            default:
                return getBit(1, i + 1);
        }
    }

}
