/*
 * Lays out a wired all-in-one plate VFR in 20 bytes. Bytes 0 and 1 hold the required buttons and
 * trigger flags, and byte 2 holds the input length. Bytes 3 and 4 hold the LED-on bits plus the
 * LED-off and default-brightness flags, and bytes 5 and 6 hold the LED mask with its enable bit.
 * Byte 7 holds both brightness limits, byte 8 the fade-off delay, and byte 9 the active and
 * deleted bits and the start of the action. Every ten-button field is read through getButton and
 * written with the same F-J/A-E split. getQuickTextWithRoom summarises all of it in one line.
 */
package com.dradelio.raapi.structures;

import com.dradelio.raapi.Room;

/**
 * A base class for Wired all in one plate VFRs.
 * Buttons A-E and F-J are packed into bit sections, followed by LED,
 * brightness and fade settings, and the action starting at byte 9.
 */
@StructureAnnotation(dataLength = 20)
public class WiredPlateStructure extends ActionStructure implements MultiDataInterface{

    public static final String PROP_External_PROPERTY = "ExternalProperty";
    public static final String PROP_RoomZero_PROPERTY = "RoomZeroProperty";
    public static final String PROP_Priority_PROPERTY = "PriorityProperty";
    public static final String PROP_ExitDelay_PROPERTY = "ExitDelayProperty";
    public static final String PROP_Mask30_PROPERTY = "Mask30Property";

    public static final String PROP_LEDOFF = "PROP_LEDOFF";
    public static final String PROP_DEFBRI = "PROP_DEFBRI";
    public static final String PROP_MAXBRIGHTNESS = "PROP_MAXBRIGHTNESS";
    public static final String PROP_MINIMUMBRIGHTNESS = "PROP_MINIMUMBRIGHTNESS";
    public static final String PROP_FADEOFFDELAY = "PROP_FADEOFFDELAY";

    /**
     * Lengths of 10 s or more saturate to 255. Below that, there are 25 steps per second,
     * truncated: 1.23 s stores 30 and reads back as 1.20 s.
     */
    public void setInputLength(float length) {
        if (length >= 10) {
            setInt(2, 255);
            return;
        }
        setInt(2, (int) (length * 25));
    }

    public float getInputLength() {
        // 255 stands for the saturated 10 s value.
        if (getInt(2) == 255) {
            return 10.0f;
        } else {
            return getInt(2) * 0.04f;
        }
    }

    public void setRequireds(boolean[] vals) {
        // F-J go to bits 1-5 of byte 0 and A-E to bits 1-5 of byte 1, the bits that getRequireds
        // reads. vals needs ten entries.
        for (int X = 0; X <= 9; X++) {
            if (X > 4) {
                setBit(0, X - 4, vals[X]);
            } else {
                setBit(1, X + 1, vals[X]);
            }

        }
    }

    public boolean[] getRequireds() {
        boolean[] vals = new boolean[10];
        for (int i = 0; i <= 9; i++) {
            vals[i] = getButton(0, i);
        }
        return vals;
    }

    // LED states per button: 0 off, 1 on, 2 ignore
    public void setLEDs(byte[] vals) {
        // Ignores are counted over the whole array, but only the first ten entries are written
        // below.
        int countIgnores = 0;
        for (int i = 0; i < vals.length; i++) {
            if (vals[i] == 2) {
                countIgnores++;
            }
        }
        // Without ignored LEDs the mask is not needed
        if (countIgnores == 0) {
            // The byte 5/6 mask bits keep their old values. getLEDs does not consult them while
            // the mask is disabled.
            setMaskEnabled(false);
            for (int X = 0; X <= 9; X++) {
                if (X > 4) {
                    setBit(3, X - 4, vals[X] == 1);
                } else {
                    setBit(4, X + 1, vals[X] == 1);
                }

            }
        } else {
            // A set mask bit means the LED state (0 or 1) applies; a clear bit means ignore. For
            // example, A=1, B=0, C=2 sets bit 1 of byte 4 and bits 1 and 2 of byte 6 but leaves
            // C's bit 3 clear. getLEDs then returns 1, 0, 2.
            setMaskEnabled(true);
            for (int X = 0; X <= 9; X++) {
                if (X > 4) {
                    setBit(3, X - 4, vals[X] == 1);
                    setBit(5, X - 4, vals[X] < 2);
                } else {
                    setBit(4, X + 1, vals[X] == 1);
                    setBit(6, X + 1, vals[X] < 2);
                }
            }
        }
    }

    public byte[] getLEDs() {
        byte[] vals = new byte[10];
        for (int i = 0; i <= 9; i++) {
            if (getButton(3, i)) { // led on
                vals[i] = 1;
            } else if (isMaskEnabled() && (getButton(3, i) || !getButton(5, i))) { // ignored
                vals[i] = 2;
            } else { // led off
                vals[i] = 0;
            }

        }
        return vals;
    }

    public void setTriggerOnRelease(boolean b) {
        setBit(1, 6, b);
    }

    public boolean isTriggerOnRelease() {
        return getBit(1, 6);
    }

    public void setInputShorterThan(boolean b) {
        setBit(0, 0, b);
    }

    public boolean isInputShorterThan() {
        return getBit(0, 0);
    }

    public void setSendStopOnRelease(boolean b) {
        setBit(0, 7, b);
    }

    public boolean isSendStopOnRelease() {
        return getBit(0, 7);
    }

    public void setNoPrev(boolean b) {
        setBit(1, 0, b);
    }

    public boolean isNoPrev() {
        return getBit(1, 0);
    }

    //related to setLEDs().
    public void setMaskEnabled(boolean b) {
        setBit(5, 7, b);
    }

    public boolean isMaskEnabled() {
        return getBit(5, 7);
    }

    // Reads button i from the two-byte section starting at sectionbytestart
    protected boolean getButton(int sectionbytestart, int i) {
        return getBit(i > 4 ? 0 + sectionbytestart : 1 + sectionbytestart, i > 4 ? i - 4 : i + 1);
    }

    @Override
    public boolean isActive() {
        return getBit(9, 6);
    }

    @Override
    public void setActive(boolean b) {
        setBit(9, 6, b);
    }

    @Override
    public boolean isDeleted() {
        return getBit(9, 7);
    }

    @Override
    public void setDeleted(boolean b) {
        setBit(9, 7, b);
    }

    @Override
    public int getActionStart() {
        return 9;
    }

    @Override
    public int getActiveByte() {
        return 9;
    }

    public boolean isLedOff() {
        return getBit(3, 6);
    }

    public void setLedOff(boolean ledOff) {
        // The old value is read before the write so the change event can report it. Every firing
        // setter here follows the same order.
        boolean oldLedOff = isLedOff();
        setBit(3, 6, ledOff);
        propertyChangeSupport.firePropertyChange(PROP_LEDOFF, oldLedOff, ledOff);
    }

    public boolean isDefBri() {
        return getBit(3, 7);
    }

    public void setDefBri(boolean defBri) {
        boolean oldDefBri = isDefBri();
        setBit(3, 7, defBri);
        propertyChangeSupport.firePropertyChange(PROP_DEFBRI, oldDefBri, defBri);
    }

    public int getMaxBrightness() {
        // The maximum and minimum brightness share byte 7. They differ only in the start offset: 4
        // here and 0 for the minimum.
        return getIntStartingAt(7, 4, 4);
    }

    public void setMaxBrightness(int maxBrightness) {
        int oldMaxBrightness = getMaxBrightness();
        setIntStartingAt(7, 4, maxBrightness, 4);
        propertyChangeSupport.firePropertyChange(PROP_MAXBRIGHTNESS, oldMaxBrightness, maxBrightness);
    }

    public int getMinimumBrightness() {
        return getIntStartingAt(7, 0, 4);
    }

    public void setMinimumBrightness(int minimumBrightness) {
        int oldMinimumBrightness = getMinimumBrightness();
        setIntStartingAt(7, 0, minimumBrightness, 4);
        propertyChangeSupport.firePropertyChange(PROP_MINIMUMBRIGHTNESS, oldMinimumBrightness, minimumBrightness);
    }

    public int getFadeOffDelay() {
        // The fade-off delay takes the whole of byte 8.
        return getInt(8);
    }

    public void setFadeOffDelay(int fadeOffDelay) {
        int oldFadeOffDelay = getFadeOffDelay();
        setInt(8, fadeOffDelay);
        propertyChangeSupport.firePropertyChange(PROP_FADEOFFDELAY, oldFadeOffDelay, fadeOffDelay);
    }

    @Override
    public String getQuickText() {
        // Passes no room, so the summary is built with a null room.
        return getQuickTextWithRoom(null);
    }

    public String getQuickTextWithRoom(Room currentRoomOptional) {
        StringBuilder sb = new StringBuilder();
        // Only the required buttons appear. LED states are not part of the text.
        buttonText(sb, getRequireds());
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
        // Appends the inherited action text and passes on the room, which may be null.
        super.getQuickTextWithRoom(sb, currentRoomOptional);
        if (isSendStopOnRelease()) {
            sb.append("+Stop");
        } else if (getAction() == 50
                || getAction() == 2
                || getAction() == 1) {
            sb.append("+NO STOP!");
        }

        // Both suffixes can appear together, after any stop suffix.
        if (isDefBri())
            sb.append("+Bright");

        if (isLedOff())
            sb.append("+LedOff");

        return sb.toString();
    }

    /**
     * Boolean counterpart of WAVFRStructure.buttonText. All ten false gives "NONE!" and all true
     * gives "All". Otherwise it writes the letters of the true entries joined by ",", so true,
     * false, true and then all false gives "A,C".
     */
    public static void buttonText(StringBuilder sb, boolean[] vals) {
        for (int i = 0; i <= 9 && !vals[i]; i++) {
            if (i == 9) {
                sb.append("NONE!");
                return;
            }
        }
        for (int i = 0; i <= 9 && vals[i]; i++) {
            if (i == 9) {
                sb.append("All");
                return;
            }
        }
        boolean addSpace = false;
        char c = 'A';
        for (int i = 0; i <= 9; i++) {
            if (vals[i]) {
                if (addSpace) {
                    sb.append(",");
                }
                sb.append(c);
                addSpace = true;
            }
            c++;
        }
    }
}
