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
        // Byte 0 holds flags: bit 0 active, bit 1 deleted, and bits 2-4 the source.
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
        // The setters here pass the getter's bit, width and byte numbers in a different order.
        // Keep the pair consistent when moving a field.
        setIntStartingAt(2, 3, 0, source);
    }

    /* 1.0-5 minutes */
    public int getMinutes() {
        return getIntStartingAt(1, 0, 6);
    }

    public void setMinutes(int minutes) {
        setIntStartingAt(0, 6, 1, minutes);
    }

    /* 2.0-4 hours */
    public int getHours() {
        return getIntStartingAt(2, 0, 5);
    }

    public void setHours(int hours) {
        setIntStartingAt(0, 5, 2, hours);
    }

    /* 3.0-6 dow */
    public int getDow() {
        return getIntStartingAt(3, 0, 7);
    }

    public void setDow(int dow) {
        setInt(0, 3);
        setIntStartingAt(0, 7, 3, dow);
    }

    /* 4.0-5 seconds */
    public int getSeconds() {
        return getIntStartingAt(4, 0, 6);
    }

    public void setSeconds(int seconds) {
        setIntStartingAt(0, 6, 4, seconds);
    }

    @Override
    public int getActionStart() {
        // Action data begins at byte 5, after the time fields in bytes 0-4.
        return 5;
    }
}
