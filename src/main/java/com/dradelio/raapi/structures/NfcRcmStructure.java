/*
 * Reads and writes a 10-input trigger rule in an 8-byte buffer: inputs 0 to 4 are bits 1 to 5 of
 * byte 1, and inputs 5 to 9 are bits 1 to 5 of byte 0. That leaves bits 0 and 7 of byte 0 and bits
 * 0 and 6 of byte 1 for the shorter-than, send-stop, no-prev and trigger-on-release flags. Byte 2
 * holds a press length and byte 5 the active marker. setRequireds, getRequireds, isActive and
 * getQuickText all go through getInputs, setInput and getInput, so a subclass can change the
 * mapping by overriding those three.
 */
package com.dradelio.raapi.structures;

import com.dradelio.util.Raw;

/**
 * Class that can interact with an 10-function NFC Pill based structure.
 */
@StructureAnnotation(dataLength = 8)
public class NfcRcmStructure extends WirelessActionStructure implements MultiDataInterface, ActiveViaInstruction {

    /**
     * Length in seconds is stored in 0.04 s units. Example: 1.5 becomes 37.5, truncated to 37,
     * which reads back as 1.48. Lengths of at least 10 store 0xFF, which reads back as 10.
     */
    public void setInputLength(float length) {
        if (length >= 10) {
            // -1 is the byte 0xFF, reserved to mean 10 seconds or more.
            fData[2] = -1;
            return;
        }

        // For lengths from 0 up to 10 the product stays under 250, so it fits one unsigned byte
        // without reaching the 0xFF marker.
        fData[2] = (byte) ((int) (length * 25));
    }

    public float getInputLength() {
        if (fData[2] == -1) {
            return 10f;
        }
        // Unsigned read: a stored 37 gives 37 × 0.04 = 1.48, and the largest normal value, 249,
        // gives 9.96.
        return (fData[2] & 0xFF) * 0.04f;
    }

    public int getInputs() {
        return 10;
    }

    protected void setInput(int i, boolean state) {
        // Example: input 7 goes to byte 0 bit 3, and input 2 goes to byte 1 bit 3.
        if (i > 4) {
            setBit(0, i - 4, state);
        } else {
            setBit(1, i + 1, state);
        }
    }

    protected boolean getInput(int i) {
        if (i > 4) {
            return getBit(0, i - 4);
        }
        return getBit(1, i + 1);
    }

    public void setRequireds(boolean[] vals) {
        for (int x = 0; x < getInputs(); x++) {
            setInput(x, vals[x]);
        }
    }

    public boolean[] getRequireds() {
        boolean[] vals = new boolean[getInputs()];
        for (int i = 0; i < getInputs(); i++) {
            vals[i] = getInput(i);
        }
        return vals;
    }

    public void setTriggerOnRelease(boolean b) {
        
        fData[1] = Raw.setBit(fData[1], 6, b);
    }

    public boolean isTriggerOnRelease() {
        return Raw.getBit(fData[1], 6);
    }

    public void setInputShorterThan(boolean b) {
        
        fData[0] = Raw.setBit(fData[0], 0, b);
    }

    public boolean isInputShorterThan() {
        return Raw.getBit(fData[0], 0);
    }

    public void setSendStopOnRelease(boolean b) {
        fData[0] = Raw.setBit(fData[0], 7, b);
    }

    public boolean isSendStopOnRelease() {
        return Raw.getBit(fData[0], 7);
    }

    public void setNoPrev(boolean b) {
        fData[1] = Raw.setBit(fData[1], 0, b);
    }

    public boolean isNoPrev() {
        return Raw.getBit(fData[1], 0);
    }

    @Override
    public boolean isActive() {
        boolean anyActive = false;
        for (int i = 0; i < getInputs(); i++) {
            if (getInput(i)) {
                anyActive = true;
            }
        }
        // With no input selected the rule is inactive even if byte 5 is not 0xFF; with
        // send-stop-on-release set it is active whatever byte 5 holds.
        if (!anyActive) {
            return false;
        }
        if (isSendStopOnRelease()) {
            return true;
        }

        return (fData[5] & 0xFF) != 0xFF;
    }

    @Override
    public void setActive(boolean b) {
        if (!b) {
            fData[5] = (byte) 0xFF;
        } else {
            if (getRoom() == 0) {
                fData[5] = 0x31;
            }
        }
    }

    @Override
    public boolean isDeleted() {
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
        char c = 'A';
        for (int i = 0; i < getInputs(); i++) {
            if (getInput(i)) {
                if (addSpace) {
                    sb.append(",");
                }
                sb.append(c);
                addSpace = true;
            }
            c++;
        }
        // Example: inputs A and C, trigger on release, stored length 37 and shorter-than set give
        // 'A,C RLS < Dly 1.48s -> ' before the action text. String.format uses the default locale,
        // so the decimal separator can differ.
        if (sb.length() == 0) {
            sb.append("NONE");
        }
        if (isTriggerOnRelease()) {
            sb.append(" RLS");
        }

        if (getInputLength() > 0) {
            if (isInputShorterThan()) {
                sb.append(" < ");
            } else {
                sb.append(" > ");
            }
            sb.append(String.format("Dly %.2fs", getInputLength()));
        }

        sb.append(" -> ");

        super.getQuickText(sb);

        // Send-stop takes precedence; otherwise instructions 1, 2 and 50, and 51 with bit 6 of
        // data1 set, are flagged with '+NO STOP!'.
        if (isSendStopOnRelease()) {
            sb.append("+Stop");
        } else if (
                getInstruction() == 1 ||
                getInstruction() == 2 || 
                getInstruction() == 50 ||
                (getInstruction() == 51 && Raw.getBit(getData1(), 6))
                ) {
            sb.append("+NO STOP!");
        }

        return sb.toString();
    }
}
