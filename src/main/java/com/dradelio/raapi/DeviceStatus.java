/*
 * Mutable holder with a getter and setter for each of four fields, each null until set; the
 * setters store values exactly as given.
 */
package com.dradelio.raapi;

/**
 * A device's reported state: status, message, version bytes and type name.
 */
public class DeviceStatus {

    private DeviceStatusType status;
    private String statusMessage;
    /**
     * The array passed to setVersion is kept as is, so getVersion hands back that same array and
     * the caller shares it.
     */
    private byte[] version;
    private String type;

    public DeviceStatusType getStatus() {
        return status;
    }

    public void setStatus(DeviceStatusType status) {
        this.status = status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public byte[] getVersion() {
        return version;
    }

    public void setVersion(byte[] version) {
        this.version = version;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
