/*
 * Maps a raw device-information buffer onto typed int properties: bootloader version in bytes 0 to
 * 2, a 16-bit value at byte 3, device type and subtype at bytes 5 and 6, and application version
 * in bytes 7 to 9. Each getter decodes its field with getIntStartingAt. Each setter reads the old
 * value first, writes with setIntStartingAt and then reports old and new values through the
 * inherited propertyChangeSupport. getVersion and getTranslatedType combine several fields into
 * one result.
 */
package com.dradelio.raapi.structures;

import com.dradelio.action.RActionBase;
import com.dradelio.raapi.CAN;
import com.dradelio.util.Versions;

/**
 * <p>Encapsulation of the NfcDeviceInfo structure</p>
 */
public class NfcDeviceInfo extends RaStructureImpl implements RActionBase {

    /**
     * Property names used in the change events fired by the matching setters; a listener
     * registered for one specific name hears only about that field.
     */
    public static final String PROP_BLVERSIONMAJ = "PROP_BLVERSIONMAJ";
    public static final String PROP_BLVERSIONMIN = "PROP_BLVERSIONMIN";
    public static final String PROP_BLVERSIONREV = "PROP_BLVERSIONREV";
    public static final String PROP_PROGSTART = "PROP_PROGSTART";
    public static final String PROP_DEVICETYPE = "PROP_DEVICETYPE";
    public static final String PROP_DEVICESUBTYPE = "PROP_DEVICESUBTYPE";
    public static final String PROP_VERSIONMAJ = "PROP_VERSIONMAJ";
    public static final String PROP_VERSIONMIN = "PROP_VERSIONMIN";
    public static final String PROP_VERSIONREV = "PROP_VERSIONREV";

    /**
     * Builds the version from the bootloader fields (bytes 0 to 2) in major, minor, revision
     * order, not from the application version in bytes 7 to 9.
     */
    public byte[] getVersion() {
        return Versions.toArray(getBlVersionMaj(), getBlVersionMin(), getBlVersionRev());
    }

    public int getBlVersionMaj() {
        return getIntStartingAt(0, 0, 8);
    }

    public void setBlVersionMaj(int blVersionMaj) {
        // The old value must be read before the write so the event can carry it;
        // PropertyChangeSupport sends no event when old and new values are equal.
        int oldBlVersionMaj = getBlVersionMaj();
        setIntStartingAt(0, 0, blVersionMaj, 8);
        propertyChangeSupport.firePropertyChange(PROP_BLVERSIONMAJ, oldBlVersionMaj, blVersionMaj);
    }

    public int getBlVersionMin() {
        return getIntStartingAt(1, 0, 8);
    }

    public void setBlVersionMin(int blVersionMin) {
        int oldBlVersionMin = getBlVersionMin();
        setIntStartingAt(1, 0, blVersionMin, 8);
        propertyChangeSupport.firePropertyChange(PROP_BLVERSIONMIN, oldBlVersionMin, blVersionMin);
    }

    public int getBlVersionRev() {
        return getIntStartingAt(2, 0, 8);
    }

    public void setBlVersionRev(int blVersionRev) {
        int oldBlVersionRev = getBlVersionRev();
        setIntStartingAt(2, 0, blVersionRev, 8);
        propertyChangeSupport.firePropertyChange(PROP_BLVERSIONREV, oldBlVersionRev, blVersionRev);
    }

    public int getProgStart() {
        // A 16-bit field, so it covers bytes 3 and 4, which is why the next field starts at byte
        // 5.
        return getIntStartingAt(3, 0, 16);
    }

    public void setProgStart(int progStart) {
        int oldProgStart = getProgStart();
        setIntStartingAt(3, 0, progStart, 16);
        propertyChangeSupport.firePropertyChange(PROP_PROGSTART, oldProgStart, progStart);
    }

    public int getDeviceType() {
        return getIntStartingAt(5, 0, 8);
    }

    public void setDeviceType(int deviceType) {
        int oldDeviceType = getDeviceType();
        setIntStartingAt(5, 0, deviceType, 8);
        propertyChangeSupport.firePropertyChange(PROP_DEVICETYPE, oldDeviceType, deviceType);
    }

    public int getDeviceSubType() {
        return getIntStartingAt(6, 0, 8);
    }

    public void setDeviceSubType(int deviceSubType) {
        int oldDeviceSubType = getDeviceSubType();
        setIntStartingAt(6, 0, deviceSubType, 8);
        propertyChangeSupport.firePropertyChange(PROP_DEVICESUBTYPE, oldDeviceSubType, deviceSubType);
    }

    public String getTranslatedType() {
        // The type and subtype bytes together select the text returned by CAN.translateTypeString.
        return CAN.translateTypeString(getDeviceType(), getDeviceSubType());
    }

    public int getVersionMaj() {
        return getIntStartingAt(7, 0, 8);
    }

    public void setVersionMaj(int versionMaj) {
        int oldVersionMaj = getVersionMaj();
        setIntStartingAt(7, 0, versionMaj, 8);
        propertyChangeSupport.firePropertyChange(PROP_VERSIONMAJ, oldVersionMaj, versionMaj);
    }

    public int getVersionMin() {
        return getIntStartingAt(8, 0, 8);
    }

    public void setVersionMin(int versionMin) {
        int oldVersionMin = getVersionMin();
        setIntStartingAt(8, 0, versionMin, 8);
        propertyChangeSupport.firePropertyChange(PROP_VERSIONMIN, oldVersionMin, versionMin);
    }

    public int getVersionRev() {
        return getIntStartingAt(9, 0, 8);
    }

    public void setVersionRev(int versionRev) {
        int oldVersionRev = getVersionRev();
        setIntStartingAt(9, 0, versionRev, 8);
        propertyChangeSupport.firePropertyChange(PROP_VERSIONREV, oldVersionRev, versionRev);
    }
}
