/*
 * Plain bean implementing DeviceBasic for a device reached through a hub, holding its room,
 * channel, unique ID, title, note, URL and hub MAC address. It reports no capabilities, no setup
 * help, no version, a fixed description and a device index of -1, so callers testing isCapable
 * treat it as having no abilities. isType compares the given name with displayType exactly.
 * Listeners can be registered through changeSupport, but none of the setters here fire property
 * change events.
 */
package com.dradelio.rasoft;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.dradelio.raapi.Ability;
import com.dradelio.raapi.DeviceBasic;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.xml.bind.annotation.XmlTransient;

public class HubRasoftDevice implements DeviceBasic, Cloneable {

    private String displayType;
    private Integer room;
    private Integer channel;

    private String note;
    private String title;
    private Integer uniqueID;
    private boolean virtual;
    private String fullUrl;
    private String hubMacAddress;
    private boolean wired;
    private boolean rakomAddress;

    @Override
    public String getDescription() {
        return "HUB Device";
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    @Override
    public String getDisplayType() {
        return this.displayType;
    }

    @Override
    public Integer getRoom() {
        return room;
    }

    @Override
    public void setRoom(Integer room) {
        this.room = room;
    }

    @Override
    public Integer getChannel() {
        return channel;
    }

    @Override
    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    @Override
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Returns the same title as getTitle; nothing in this class prefixes or alters it.
     */
    public String getRealTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public Integer getDeviceIndex() {
        // Always -1, whatever the instance holds.
        return -1;
    }

    @Override
    public Integer getUniqueID() {
        return uniqueID;
    }

    @Override
    public void setUniqueID(Integer uniqueID) {
        this.uniqueID = uniqueID;
    }

    @Override
    public boolean isVirtual() {
        return virtual;
    }

    @Override
    public void setVirtual(Boolean virtual) {
        // The Boolean is unboxed into a primitive field, so passing null throws
        // NullPointerException.
        this.virtual = virtual;
    }

    public String getFullUrl() {
        return fullUrl;
    }

    public void setFullUrl(String fullUrl) {
        this.fullUrl = fullUrl;
    }

    public String getHubMacAddress() {
        return hubMacAddress;
    }

    public void setHubMacAddress(String hubMacAddress) {
        this.hubMacAddress = hubMacAddress;
    }

    @Override
    public Boolean isCapable(Ability cap) {
        return false;
    }

    @Override
    public Ability[] getCapabilities() {
        // Returns a new empty array on every call, matching isCapable, which returns false for
        // every ability.
        return new Ability[0];
    }

    @Override
    public String getSetupHelp() {
        return null;
    }

    @Override
    public byte[] getVersion() {
        return null;
    }

    @Override
    public boolean isType(String searchForType) {
        // A null argument gives false, and the match is case-sensitive.
        return searchForType != null && searchForType.equals(displayType);
    }

    @Override
    public HubRasoftDevice clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the clone shares the original's changeSupport
        // object and therefore its registered listeners.
        return (HubRasoftDevice) super.clone();
    }

    public boolean isWired() {
        return wired;
    }

    public void setWired(boolean wired) {
        this.wired = wired;
    }

    public boolean isRakomAddress() {
        return rakomAddress;
    }

    public void setRakomAddress(boolean rakomAddress) {
        this.rakomAddress = rakomAddress;
    }

    /**
     * Left out of JSON and XML serialization; each instance builds its own support object with
     * itself as the event source.
     */
    @JsonIgnore
    @XmlTransient
    protected PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    @Override
    public void addPropertyChangeListener(final PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    @Override
    public void removePropertyChangeListener(final PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
}
