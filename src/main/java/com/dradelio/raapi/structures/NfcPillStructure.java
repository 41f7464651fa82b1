/*
 * Reads and writes a 4-input trigger rule in an 8-byte buffer. Bits 0 to 3 of bytes 0 and 1 hold a
 * required bit and a mask bit for each input, bits 6 and 7 of byte 0 are the high and low flags,
 * and bit 4 of byte 1 is the logic flag. setRequireds/setMask and setOutputs are two views of the
 * same bits, so writing one changes what the other returns. Byte 5 serves as the active marker,
 * and getQuickText renders the rule ahead of the inherited action text.
 */
package com.dradelio.raapi.structures;

import com.dradelio.raapi.TriStatePin;

/**
 * Class that can interact with a 4-input NFC Pill based structure.
 */
@StructureAnnotation(dataLength = 8)
public class NfcPillStructure extends WirelessActionStructure implements MultiDataInterface, ActiveViaInstruction {

    public int getInputs() {
        return 4;
    }

    public void setRequireds(boolean[] vals) {
        // vals needs at least getInputs() entries; only bits 0 to 3 are touched, so the flags in
        // higher bits keep their values.
        for (int x = 0; x < getInputs(); x++) {
            setBit(0, x, vals[x]);
        }
    }

    public boolean[] getRequireds() {
        boolean[] vals = new boolean[getInputs()];
        for (int x = 0; x < getInputs(); x++) {
            vals[x] = getBit(0, x);
        }
        return vals;
    }

    public void setMask(boolean[] vals) {
        for (int x = 0; x < getInputs(); x++) {
            setBit(1, x, vals[x]);
        }
    }

    public boolean[] getMask() {
        boolean[] vals = new boolean[getInputs()];
        for (int x = 0; x < getInputs(); x++) {
            vals[x] = getBit(1, x);
        }
        return vals;
    }

    public void setOutputs(com.dradelio.raapi.TriStatePin[] vals) {
        for (int i = 0; i < 4; i++) {
            // Each pin is stored as a required bit and a mask bit: IGNORE is 0/0, INVERT 0/1,
            // NORMAL 1/1. A null entry makes the switch throw NullPointerException.
            switch (vals[i]) {
                case IGNORE:
                    setBit(0, i, false);
                    setBit(1, i, false);
                    break;
                case INVERT:
                    setBit(0, i, false);
                    setBit(1, i, true);
                    break;
                case NORMAL:
                    setBit(0, i, true);
                    setBit(1, i, true);
                    break;
            }
        }
    }

    public com.dradelio.raapi.TriStatePin[] getOutputs() {
        
        com.dradelio.raapi.TriStatePin[] vals
                = new com.dradelio.raapi.TriStatePin[4];
        for (int i = 0; i < 4; i++) {
            boolean sw = getBit(0, i);
            boolean mask = getBit(1, i);
            // A set required bit reads as NORMAL whatever the mask, so the 1/0 pair that
            // setOutputs never writes also decodes as NORMAL.
            if (sw) {
                vals[i] = com.dradelio.raapi.TriStatePin.NORMAL;
            } else if (!sw && mask) {
                vals[i] = com.dradelio.raapi.TriStatePin.INVERT;
            } else {
                vals[i] = com.dradelio.raapi.TriStatePin.IGNORE;
            }
        }
        return vals;
    }

    public void setUseLogic(boolean use) {
        setBit(1, 4, use);
    }

    public boolean isUseLogic() {
        return getBit(1, 4);
    }

    public void setLow(boolean b) {
        setBit(0, 7, b);
    }

    public boolean isLow() {
        return getBit(0, 7);
    }

    public void setHigh(boolean b) {
        setBit(0, 6, b);
    }

    public boolean isHigh() {
        return getBit(0, 6);
    }

    @Override
    public boolean isActive() {
        // inactive when byte 5 holds 0xFF
        return (fData[5] & 0xFF) != 0xFF;
    }

    @Override
    public void setActive(boolean b) {
        // false stores 0xFF, the value isActive reads as inactive; true writes 0x31 only when
        // getRoom() returns 0 and otherwise leaves byte 5 as it is.
        if (!b) {
            fData[5] = (byte)0xFF;
        } else {
            if (getRoom() == 0) {
                fData[5] = 0x31;
            }
        }
    }

    @Override
    public boolean isDeleted() {
        // This structure has no deleted flag: isDeleted always reports false and setDeleted
        // ignores its argument.
        return false;
    }

    @Override
    public void setDeleted(boolean b) {
    }

    @Override
    public int getActiveByte() {
        return 5;
    }

    @Override
    public Integer getActionStart() {
        return 3;
    }

    @Override
    public String getQuickText() {
        StringBuilder sb = new StringBuilder();
        boolean addSpace = false;
        TriStatePin[] requireds = getOutputs();
        char c = 'A';

        // Counts inputs not set to IGNORE; with none the text is just ' NO INPUTS', and with
        // neither low nor high set it is ' NO TRIGGER'.
        int countInputs = 0;
        for (int i = 0; i < getInputs(); i++) {
            if (requireds[i] != TriStatePin.IGNORE) {
                countInputs++;
            }
        }
        boolean logic = isUseLogic();
        if (countInputs == 0) {
            sb.append(" NO INPUTS");
        } else {
            if (!(isLow() || isHigh())) {
                sb.append(" NO TRIGGER");
            } else {
                for (int i = 0; i < getInputs(); i++) {
                    if (requireds[i] != TriStatePin.IGNORE) {

                        // Without logic, INVERT inputs are left out. Example: pins NORMAL, INVERT,
                        // IGNORE, NORMAL with high set give 'A&!B&D - 1' when logic is on and 'A|D
                        // - 1' when it is off.
                        if (logic || requireds[i] != TriStatePin.INVERT) {
                            if (addSpace) {
                                if (logic) {
                                    sb.append('&');
                                } else {
                                    sb.append('|');
                                }
                            }
                            if (logic && requireds[i] == TriStatePin.INVERT) {
                                sb.append('!');
                            }
                            sb.append(c);
                            addSpace = true;
                        }
                    }
                    // The letter advances for every input, skipped or not, so each letter always
                    // names the same input position.
                    c++;
                }

                if (!(isLow() || isHigh())) {
                    sb.append(" NO TRIGGER");
                }
                if (isLow() && isHigh()) {
                    sb.append(" - BOTH");
                } else if (isLow()) {
                    sb.append(" - 2");
                } else if (isHigh()) {
                    sb.append(" - 1");
                }
            }
        }

        sb.append(" -> ");

        super.getQuickText(sb);
        return sb.toString();
    }
}
