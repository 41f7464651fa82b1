package com.dradelio.raapi;

import java.beans.PropertyChangeListener;
import java.io.Serializable;

/**
 * The DeviceBasic interface provides the basic details that need to be implemented
 * to implement a device. The Device interface extends this.
 * 
 * @see Device
 */
public interface DeviceBasic extends RoomChannel, Serializable{    
	/**
	 * These are property names for changes reported to listeners added through
	 * addPropertyChangeListener.
	 */
	final static String PROP_DEVICEINDEX = "PROP_DEVICEINDEX";
	final static String PROP_UNIQUEID = "PROP_UNIQUEID";
    final static String PROP_ROOM="PROP_ROOM";
    final static String PROP_CHANNEL="PROP_CHANNEL";
    final static String PROP_TITLE="PROP_TITLE";
    final static String PROP_NOTE="PROP_NOTE";
    final static String PROP_VIRTUAL = "PROP_VIRTUAL";
	final static String PROP_TYPE = "PROP_TYPE";
	
	/**
	 * Get the index of this device.
	 * @return The index of the device.
	 */
	Integer getDeviceIndex();
	
    /**
     * The unique ID is an Integer rather than an int, so it can be null.
     */
    void setUniqueID(Integer uniqueID);
	
	Integer getUniqueID();

    String getSetupHelp();

    boolean isVirtual();
	
	void setVirtual(Boolean virtual);
	
	Ability[] getCapabilities();
	
	/**
	 * This returns Boolean, not boolean, so check for null before using the result as a primitive.
	 */
	Boolean isCapable(Ability query);

    /**
     * The version is returned as raw bytes.
     */
    byte[] getVersion();
	
	boolean isType(String searchForType);
	
	/**
	 * Returns the type of the device as a String for display.
	 * @return A String representing the current device type.
	 */
	String getDisplayType();
	
	/**
	 * Returns the description of the device as a String.
	 * @return A String representing the current device description.
	 */
	String getDescription();

	/**
	 * Sets the title of the device.
	 * @param newTitle A String that provides a new title for the device.
	 * 
	 * @see #getTitle()
	 */
    void setTitle(String newTitle);
	
	/**
	 * Returns the title of the device as a String.
	 * @return A String representing the current device title.
	 */
	String getTitle();
	
	/**
	 * Returns an additional note for the device as a String.
	 * @return A String representing the additional notes of the specified device.
	 */
	String getNote();
	
	/**
	 * Sets the additional note for the device as a String.
	 * @param newNote A String that provides a new note for the device.
	 * 
	 * @see #getNote()
	 */
    void setNote(String newNote);

    /**
     * This overrides Object.clone with a DeviceBasic return type. It can still throw
     * CloneNotSupportedException.
     */
    DeviceBasic clone() throws CloneNotSupportedException;

    /**
     * Adds a listener for property changes of the device.
     * @param pcl Listener for property changes.
     */
	void addPropertyChangeListener(PropertyChangeListener pcl);
	
	/**
	 * Pass the same listener instance that was given to addPropertyChangeListener.
	 */
	void removePropertyChangeListener(PropertyChangeListener pcl);
}
