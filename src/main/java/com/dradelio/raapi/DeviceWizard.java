package com.dradelio.raapi;

public interface DeviceWizard {
	void newDeviceWizard(Room room, Channel channel);
	/**
	 * The two-argument form omits the errorsRequired flag.
	 */
	void newDeviceWizard(Room room, Channel channel, boolean errorsRequired);

	/**
	 * Opens a Device Selection Wizard for the given room and channel.
	 * @param room The target room for the device.
	 * @param channel The target channel for the device.
	 */
	void createDeviceSelectWizard(Room room, Channel channel);

	void assignDeviceWizard(Device device, Room room, Channel channel);

	/** Change addresses between two devices. */
	void swapDeviceWizard(Device deviceFrom, Device deviceTo);
}
