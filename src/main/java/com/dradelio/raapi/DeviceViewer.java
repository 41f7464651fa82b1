package com.dradelio.raapi;

/**
 * Defines the operation of the DeviceViewer interface.
 */
public interface DeviceViewer {
	/**
	 * This form takes the area as an index. The overload below takes Room and Channel objects and
	 * has no raiseErrors flag.
	 */
	void newDeviceWizard(int areaIndex, int channel, boolean raiseErrors);
	void newDeviceWizard(Room targetArea, Channel channel);
	void assignDeviceWizard(Device dev, Room targetArea, Channel channel);
	
	/**
	 * Displays the create wizard for the specified device.
	 * @param device The device that is required to be updated within the Wizard.
	 * @param setupMode The setup mode to use on the device.
	 * @param raiseErrors Whether errors are raised to the user.
	 */
	void createWizard(Device device, int setupMode, boolean raiseErrors);
		
	/**
	 * Displays the clone wizard for the specified device.
	 * @param device The device that is required to be updated within the Wizard.
	 * @param setupMode The setup mode to use on the device.
	 * @param raiseErrors Whether errors are raised to the user.
	 * @param addressBackup The backup address, or null.
	 * @param addressRestore The restore address, or null.
	 * @return The result of the wizard.
	 */
	boolean createCloneWizard(Device device, int setupMode, boolean raiseErrors, Integer addressBackup, Integer addressRestore);
	
	void setupDevice(Device destroyedDev);
	/**
	 * Any Iterable is accepted, not only a List.
	 */
	void selectDevices(Iterable<Device> devices);
}
