/*
 * Packs a VFR into 16 bytes. Byte 0 holds F-J in bits 1-5 plus the shorter-than and
 * stop-on-release flags, and byte 1 holds A-E plus the no-prev and trigger-on-release flags. Byte
 * 2 holds the input length, and bytes 3 and 4 hold the second button section plus the
 * only-on-if-off, mask and OR-mode flags. Byte 5 starts the action and also carries the active and
 * deleted bits. Button states use the same NORMAL/INVERT/IGNORE coding as WAVFRStructure, but the
 * second section sits at byte 3 instead of byte 5.
 */
package com.dradelio.raapi.structures;

import com.dradelio.raapi.TriStatePin;
import com.dradelio.util.Raw;

/**
 * A VFR structure for wireless and wired all in one plates.
 * Buttons A-E and F-J are packed into bit sections, followed by the action
 * starting at byte 5.
 */
@StructureAnnotation(dataLength = 16)
public class WAVFRStructure2 extends ActionStructure implements MultiDataInterface, VFRStructure {

    private static final long serialVersionUID = 1L;

    public static final String PROP_EXTERNAL_PROPERTY = "PROP_EXTERNAL_PROPERTY";
    public static final String PROP_ROOMZERO_PROPERTY = "PROP_ROOMZERO_PROPERTY";
    public static final String PROP_PRIORITY_PROPERTY = "PROP_PRIORITY_PROPERTY";
    public static final String PROP_EXITDELAY_PROPERTY = "PROP_EXITDELAY_PROPERTY";
    public static final String PROP_MASK30_PROPERTY = "PROP_MASK30_PROPERTY";

    public static final String PROP_LEDOFF = "PROP_LEDOFF";
    public static final String PROP_DEFBRI = "PROP_DEFBRI";
    public static final String PROP_MAXBRIGHTNESS = "PROP_MAXBRIGHTNESS";
    public static final String PROP_MINIMUMBRIGHTNESS = "PROP_MINIMUMBRIGHTNESS";
    public static final String PROP_FADEOFFDELAY = "PROP_FADEOFFDELAY";

    @Override
    public void setOutputs(TriStatePin[] vals) {
        // Only bits 1-5 are written: the same bits that getButton(0, i) and getButton(3, i) read
        // back. vals needs at least ten entries.
        for (int X = 0; X <= 9; X++) {
            if (X > 4) {
                fData[0] = Raw.setBit(fData[0], X - 4, vals[X].equals(TriStatePin.NORMAL));
                fData[3] = Raw.setBit(fData[3], X - 4, !vals[X].equals(TriStatePin.IGNORE));
            } else {
                fData[1] = Raw.setBit(fData[1], X + 1, vals[X].equals(TriStatePin.NORMAL));
                fData[4] = Raw.setBit(fData[4], X + 1, !vals[X].equals(TriStatePin.IGNORE));
            }

        }
    }

    @Override
    public TriStatePin[] getOutputs() {
        TriStatePin[] vals = new TriStatePin[10];
        for (int i = 0; i <= 9; i++) {
            if (getButton(0, i)) {
                vals[i] = TriStatePin.NORMAL;
            } else if (!getButton(0, i) && getButton(3, i)) {
                vals[i] = TriStatePin.INVERT;
            } else {
                vals[i] = TriStatePin.IGNORE;
            }
        }
        return vals;
    }

    @Override
    public void setInputLength(float length) {
        // Lengths of 10 s or more saturate to 255. Shorter lengths are stored in truncated 0.04 s
        // steps, so 0.5 s stores 12 and reads back as 0.48 s, and the largest value stored below
        // 10 s is 249.
        if (length >= 10) {
            setInt(2, 255);
            return;
        }
        setInt(2, (int) (length * 25));
    }

    @Override
    public float getInputLength() {
        // 255 is taken as the saturated 10 s value written by setInputLength.
        if (getInt(2) == 255) {
            return 10.0f;
        } else {
            return getInt(2) * 0.04f;
        }
    }

    @Override
    public void setTriggerOnRelease(boolean b) {
        setBit(1, 6, b);
    }

    @Override
    public boolean isTriggerOnRelease() {
        return getBit(1, 6);
    }

    @Override
    public void setInputShorterThan(boolean b) {
        setBit(0, 0, b);
    }

    @Override
    public boolean isInputShorterThan() {
        return getBit(0, 0);
    }

    @Override
    public void setSendStopOnRelease(boolean b) {
        setBit(0, 7, b);
    }

    @Override
    public boolean isSendStopOnRelease() {
        return getBit(0, 7);
    }

    @Override
    public void setNoPrev(boolean b) {
        setBit(1, 0, b);
    }

    @Override
    public boolean isNoPrev() {
        return getBit(1, 0);
    }

    public void setOnlyOnIfOff(boolean b) {
        // Shares byte 3 with F-J of the second button section, which use bits 1-5.
        setBit(3, 6, b);
    }

    public boolean isOnlyOnIfOff() {
        return getBit(3, 6);
    }

    @Override
    public void setMaskEnabled(boolean b) {
        setBit(3, 7, b);
    }

    @Override
    public boolean isMaskEnabled() {
        return getBit(3, 7);
    }

    public void setOrMode(boolean b) {
        // Shares byte 4 with A-E of the second button section, and changes the separator and
        // suffix in getQuickText.
        setBit(4, 7, b);
    }

    public boolean isOrMode() {
        return getBit(4, 7);
    }

    // Reads button i from the two-byte section starting at sectionbytestart
    protected boolean getButton(int sectionbytestart, int i) {
        // F-J (i > 4) sit in the first byte at bit i-4, and A-E in the next byte at bit i+1. For
        // example, i = 7 reads bit 3 of sectionbytestart, and i = 2 reads bit 3 of
        // sectionbytestart + 1.
        return getBit(i > 4 ? 0 + sectionbytestart : 1 + sectionbytestart, i > 4 ? i - 4 : i + 1);
    }

    @Override
    public boolean isActive() {
        return getBit(5, 6);
    }

    @Override
    public void setActive(boolean b) {
        setBit(5, 6, b);
    }

    @Override
    public boolean isDeleted() {
        return getBit(5, 7);
    }

    @Override
    public void setDeleted(boolean b) {
        setBit(5, 7, b);
    }

    @Override
    public int getActionStart() {
        // The action begins in the same byte that holds the active and deleted bits (bits 6 and
        // 7).
        return 5;
    }

    @Override
    public int getActiveByte() {
        return 5;
    }

    @Override
    public String getQuickText() {
        StringBuilder sb = new StringBuilder();
        // In OR mode the button letters are joined with "|" instead of ",".
        WAVFRStructure.buttonText(sb, getOutputs(), isOrMode());
        if (isOrMode()) {
            sb.append(" OR");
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
        // Action codes 50, 2 and 1 get a warning suffix when stop-on-release is off.
        if (isSendStopOnRelease()) {
            sb.append("+Stop");
        } else if (getAction() == 50
                || getAction() == 2
                || getAction() == 1) {
            sb.append("+NO STOP!");
        }
        if (isOnlyOnIfOff()) {
            sb.append(" ONLY OFF");
        }

        return sb.toString();
    }
}
