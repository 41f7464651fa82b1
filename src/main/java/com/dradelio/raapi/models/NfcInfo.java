package com.dradelio.raapi.models;

/**
 * What an NFC device reports of itself: its version as "major.minor.rev" and its type name.
 */
public class NfcInfo {

    private String deviceVersion;
    private String translatedType;

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getTranslatedType() {
        return translatedType;
    }

    public void setTranslatedType(String translatedType) {
        this.translatedType = translatedType;
    }
}
