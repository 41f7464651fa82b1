/*
 * Builds on the wired plate layout so each of buttons A-J carries a three-way state. A set bit in
 * the byte 0/1 section means NORMAL; a clear bit there with a set bit in the byte 5/6 section
 * means INVERT; both clear means IGNORE. setOutputs writes exactly the bits that getOutputs reads
 * back through the inherited getButton. The byte 5/6 bits are the same ones the inherited setLEDs
 * uses for its LED mask. getQuickText turns the buttons, timing flags and action into a one-line
 * summary, and WAVFRStructure2 reuses buttonText.
 */
package com.dradelio.raapi.structures;

import com.dradelio.raapi.TriStatePin;
import com.dradelio.util.Raw;

/**
 * A VFR structure for wireless plates and wired all in one plates,
 * built on the wired plate layout.
 */
@StructureAnnotation(dataLength = 20)
public class WAVFRStructure extends WiredPlateStructure implements MultiDataInterface, VFRStructure {

    private static final long serialVersionUID = 1L;

    @Override
    public void setOutputs(TriStatePin[] vals) {
        // Buttons F-J (indexes 5-9) go to bits 1-5 of bytes 0 and 5, and A-E (0-4) to bits 1-5 of
        // bytes 1 and 6. vals needs at least ten entries.
        for (int X = 0; X <= 9; X++) {
            if (X > 4) {
                fData[0] = Raw.setBit(fData[0], X - 4, vals[X].equals(TriStatePin.NORMAL));
                fData[5] = Raw.setBit(fData[5], X - 4, !vals[X].equals(TriStatePin.IGNORE));
            } else {
                fData[1] = Raw.setBit(fData[1], X + 1, vals[X].equals(TriStatePin.NORMAL));
                fData[6] = Raw.setBit(fData[6], X + 1, !vals[X].equals(TriStatePin.IGNORE));
            }

        }
    }

    @Override
    public TriStatePin[] getOutputs() {
        TriStatePin[] vals = new TriStatePin[10];
        for (int i = 0; i <= 9; i++) {
            // A set primary bit always reads as NORMAL, whatever the second section holds.
            if (getButton(0, i)) {
                vals[i] = TriStatePin.NORMAL;
            } else if (!getButton(0, i) && getButton(5, i)) {
                vals[i] = TriStatePin.INVERT;
            } else {
                vals[i] = TriStatePin.IGNORE;
            }
        }
        return vals;
    }

    @Override
    public String getQuickText() {
        StringBuilder sb = new StringBuilder();
        buttonText(sb, getOutputs(), false);
        if (isTriggerOnRelease()) {
            sb.append(" RLS");
        }
        if (getInputLength() > 0) {
            if (isInputShorterThan()) {
                sb.append(" < ");
            } else {
                sb.append(" > ");
            }
            // With the inherited 0.04 s step, a stored 10 prints as "Dly 0.40s".
            sb.append(String.format("Dly %.2fs", getInputLength()));
        }

        sb.append(" -> ");
        super.getQuickText(sb);
        if (isSendStopOnRelease()) {
            sb.append("+Stop");
        } else if (getAction() == 50
                || getAction() == 2
                || getAction() == 1) {
            sb.append("+NO STOP!");
        }
        return sb.toString();
    }

    public static void buttonText(StringBuilder sb, TriStatePin[] vals, boolean or) {
        // The loop runs only while entries are IGNORE, so reaching i == 9 means all ten are
        // ignored. The next loop does the same test for NORMAL.
        for (int i = 0; i <= 9 && vals[i].equals(TriStatePin.IGNORE); i++) {
            if (i == 9) {
                sb.append("NONE!");
                return;
            }
        }
        for (int i = 0; i <= 9 && vals[i].equals(TriStatePin.NORMAL); i++) {
            if (i == 9) {
                sb.append("All");
                return;
            }
        }
        boolean addSpace = false;
        char c = 'A';
        // c advances on every index so each letter keeps its position. For example, NORMAL,
        // IGNORE, INVERT and then all IGNORE gives "A,!C", or "A|!C" when or is true.
        for (int i = 0; i <= 9; i++) {
            if (!vals[i].equals(TriStatePin.IGNORE)) {
                if (addSpace) {
                    if (or) {
                        sb.append("|");
                    } else {
                        sb.append(",");
                    }
                }
                if (vals[i].equals(TriStatePin.INVERT)) {
                    sb.append('!');
                }

                sb.append(c);
                addSpace = true;
            }
            c++;
        }
    }

}
