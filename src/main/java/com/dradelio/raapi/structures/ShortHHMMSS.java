/*
 * Keeps a time span in the two bytes of fData as a little-endian unsigned count of units, each
 * unit worth scale seconds, and exposes it as hours, minutes and seconds. Each part setter reads
 * the other two parts, rebuilds the total in seconds, and writes it back through setRawSeconds. It
 * then fires a property change carrying the old and new part.
 */
package com.dradelio.raapi.structures;

@StructureAnnotation(dataLength = 2)
public class ShortHHMMSS extends RaStructureImpl {

    private static final long serialVersionUID = 1L;

    public static final String PROP_HOUR = "PROP_HOUR";
    public static final String PROP_MIN = "PROP_MIN";
    public static final String PROP_SEC = "PROP_SEC";

    /**
     * Seconds per stored unit. The no-argument constructor uses 1.
     */
    private final int scale;

    public ShortHHMMSS() {
        scale = 1;
        fData = new byte[]{0, 0};
    }

    public ShortHHMMSS(int scale) {
        this.scale = scale;
        fData = new byte[]{0, 0};
    }

    /**
     * Get raw number of seconds
     */
    public int getRawSeconds() {
        // The low byte comes first. For example, bytes 0x10, 0x0E give 3600 units, which is 7200 s
        // with scale 2.
        return ((fData[0] & 0xFF) + ((fData[1] & 0xFF) << 8)) * scale;
    }

    /**
     * Set raw number of seconds.
     */
    public void setRawSeconds(int secs) {
        // The division truncates: with scale 2, 7201 s stores 3600 units and reads back as 7200.
        // Only the low 16 bits of the unit count are kept.
        secs /= scale;
        fData[0] = (byte) (secs & 0xFF);
        fData[1] = (byte) ((secs >> 8) & 0xFF);
    }

    public int getHour() {
        return getRawSeconds() / 3600;
    }

    public void setHour(int hour) {
        int oldHour = getHour();
        // The new hour is not clamped, so a total that needs more than 16 bits wraps when stored.
        setRawSeconds(3600 * hour + getMin() * 60 + getSec());
        propertyChangeSupport.firePropertyChange(PROP_HOUR, oldHour, hour);
    }

    public int getMin() {
        return getRawSeconds() / 60 % 60;
    }

    public void setMin(int min) {
        int oldMin = getMin();
        setRawSeconds(3600 * getHour() + min * 60 + getSec());
        propertyChangeSupport.firePropertyChange(PROP_MIN, oldMin, min);
    }

    public int getSec() {
        return getRawSeconds() % 60;
    }

    public void setSec(int sec) {
        int oldSec = getSec();
        setRawSeconds(3600 * getHour() + getMin() * 60 + sec);
        propertyChangeSupport.firePropertyChange(PROP_SEC, oldSec, sec);
    }

}
