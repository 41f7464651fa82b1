package com.dradelio.raapi;

import java.io.Serializable;
import java.util.List;

/**
 * Device provides the Device interface that defines the operation of the devices.
 * It extends the DeviceBasic and DeviceEeproms interfaces.
 * 
 * @see DeviceBasic
 * @see DeviceEeproms
 * @see RoomChannel
 */
public interface Device extends DeviceBasic, DeviceEeproms, RoomChannel, Serializable{
    /**
     * These are keys for the subdevice, parent device, house and data properties.
     */
    final static String PROP_SUBDEVICE="PROP_SUBDEVICE";
    final static String PROP_PARENTDEVICE = "PROP_PARENTDEVICE";
	final static String PROP_HOUSE="PROP_HOUSE";
	final static String PROP_DATA="PROP_DATA";

	/**
	 * Updates the internal version type of the device.
	 */
    void updateVersionType();

	/**
	 * Updates the status of the device.
	 * 
	 * @see DeviceStatus
	 * @param ds The DeviceStatus to update for this device.
	 */
    void updateDeviceStatus(DeviceStatus ds);
	
	/**
	 * The parent link is set separately from addSubDevice, so each call sets only its own side of
	 * the relationship.
	 */
	void setParentDevice(Device dev);
	
	Device getParentDevice();

    List<? extends Device> getSubDevices();

	/**
	 * Loads the factory settings for the device.
	 * @param askFirst Whether to ask the user first.
	 */
    void loadFactorySettings(boolean askFirst);

    void addSubDevice(Device sourceHardware);
	
	Integer getChannelUsableStart();

    String getRealTitle();

    ChannelType suggestChannelType();
	
	String getCustomDescription(String key, int index);
	
	void setCustomDescription(String key, String description, int index);

    /**
     * The device to copy from is passed in, and a Device is returned.
     */
    Device copy(Device dev);

    /**
     * Both this and updateDeviceStatus take a DeviceStatus, but they are separate methods.
     */
    void statusUpdated(DeviceStatus ds);
}
