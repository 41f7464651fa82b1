/*
 * Gives bit-level access to a 16-byte holiday record. Byte 0 holds the active and deleted flags
 * and a 3-bit source. Bytes 1-4 hold the minutes, hours, dow and seconds fields in their low bits,
 * and the action part starts after them.
 */
package com.dradelio.raapi.structures;

/**
 * Defines Holiday Blocks
 *
 *
 */
@StructureAnnotation(dataLength = 16)
public class HolidayBlock extends ActionStructure {

    /* state flags */
    public boolean isActive() {
        return getBit(0, 0);
    }

    public void setActive(boolean active) {
        setBit(0, 0, active);
    }

    public boolean isDeleted() {
        return getBit(0, 1);
    }

    public void setDeleted(boolean deleted) {
        setBit(0, 1, deleted);
    }

    /* 0.2-4 act source */
    public int getSource() {
        return getIntStartingAt(0, 2, 3);
    }

    public void setSource(int source) {
        setIntStartingAt(0, 2, source, 3);
    }

    /* 1.0-5 minutes */
    public int getMinutes() {
        // Each getter reads only the width it names, so any higher bits in bytes 1-4 do not affect
        // the result.
        return getIntStartingAt(1, 0, 6);
    }

    public void setMinutes(int minutes) {
        setIntStartingAt(1, 0, minutes, 6);
    }

    /* 2.0-4 hours */
    public int getHours() {
        return getIntStartingAt(2, 0, 5);
    }

    public void setHours(int hours) {
        setIntStartingAt(2, 0, hours, 5);
    }

    /* 3.0-6 dow */
    public int getDow() {
        return getIntStartingAt(3, 0, 7);
    }

    public void setDow(int dow) {
        setIntStartingAt(3, 0, dow, 7);
    }

    /* 4.0-5 seconds */
    public int getSeconds() {
        return getIntStartingAt(4, 0, 6);
    }

    public void setSeconds(int seconds) {
        setIntStartingAt(4, 0, seconds, 6);
    }

    /**
     * Bytes 0-4 are taken by the fields above, so the action data begins at byte 5.
     */
    @Override
    public int getActionStart() {
        return 5;
    }
}
