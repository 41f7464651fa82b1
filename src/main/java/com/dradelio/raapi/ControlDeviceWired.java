package com.dradelio.raapi;

import com.dradelio.action.RAction;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The ControlDeviceWired interface provides an abstraction to describe a wired 
 * control device. The basic features are also provided by the ControlDevice 
 * interface.
 */
public interface ControlDeviceWired extends ControlDeviceCommands, ControlDevice,
        ControlDeviceAddressedTransfer {
	
	/**
	 * This sends a raw message of the given type with its payload. Unlike sendCommand, it takes no
	 * target group.
	 */
	boolean sendMessage(int toAddress, int type, byte[] data) throws IOException ;
	
	/**
	 * This returns the received packets as a list, whereas getPacket returns one at a time.
	 */
	List<RAction> getPackets();
	
	/**
	 * Receives a packet from the device.
	 * @return the received packet.
	 */
	RAction getPacket();

	/**
	 * This overload of sendCommand adds value bytes. Unlike the inherited form it returns void, so
	 * a failure shows only as an IOException.
	 */
	void sendCommand(int toAddress, int group, int cmd,
			byte[] valueBytes) throws IOException;
	
	/**
	 * Upgrades a Wired Device with the given firmware file.
	 * @param connectedDevice The device to upgrade.
	 * @param firmware The firmware file.
	 * @param cancel Flag used to cancel the upgrade.
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	void upgradeDevice(Device connectedDevice, File firmware, AtomicBoolean cancel) throws FileNotFoundException, IOException;
}
