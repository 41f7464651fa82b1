package com.dradelio.raapi;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The ControlDeviceNfc interface provides an abstraction to describe a control 
 * device with NFC communication. The basic features are provided by the 
 * ControlDevice interface. This allows access to the NFC data of the device 
 * and upgrading of NFC devices.
 */
public interface ControlDeviceNfc extends ControlDevice{
	/**
	 * This returns the UID of the connected device as a String. The EEPROM read and write methods
	 * here take no device identifier and act on whatever device is connected. To make sure a
	 * transfer hit the intended tag, a caller can compare this UID before and after. Transfers
	 * signal failure with TransferFailException, while upgradeNfcDevice can also throw
	 * IOException.
	 */
	String getCurrentUid();
	
	/**
	 * Writes the data to the NFC memory of the connected device. This 
	 * defines the start and length of the data that is required to be written 
	 * and an array of bytes of the data.
	 * @param start The start position in the NFC EEPROM to store the data to.
	 * @param data The data to be written to the NFC memory at the specified 
	 * start location.
	 * @param length The length of the data to write.
	 * @param cancel Flag used to cancel the transfer.
	 * @return True if the data was written.
	 * @see #readNfcEeprom(int, int, AtomicBoolean)
	 * @throws TransferFailException This method throws an exception if there is some type
	 * of problem with the communication.
	 */
	boolean putNfcEeprom(int start, byte[] data, int length, AtomicBoolean cancel) throws TransferFailException;
	
	/**
	 * Reads from the NFC memory of the connected device at the specified start 
	 * location and of the specified length.
	 * @param start The start position in the device's NFC EEPROM to retrieve 
	 * the data from.
	 * @param length The length of data to retrieve from the NFC EEPROM.
	 * @param cancel Flag used to cancel the transfer.
	 * @return The array of bytes of data that was read from the device.
	 * @throws TransferFailException This method throws an exception if there is some type
	 * of problem with the communication.
	 * @see #putNfcEeprom(int, byte[], int, AtomicBoolean)
	 */
	byte[] readNfcEeprom(int start, int length, AtomicBoolean cancel) throws TransferFailException;
	
	/**
	 * Checks the NFC device connected for the given device.
	 * @param connectedDevice The device to check.
	 * @return The NFC device found.
	 * @throws TransferFailException When the check doesn't work.
	 */
	NFCDevice checkNFC(Device connectedDevice) throws TransferFailException;	
	
	/**
	 * Upgrades an NFC Device with the given firmware file.
	 * @param connectedDevice The device to upgrade.
	 * @param firmware The firmware file.
	 * @param cancel Flag used to cancel the upgrade.
	 * @throws TransferFailException
	 */
	void upgradeNfcDevice(Device connectedDevice, File firmware, AtomicBoolean cancel) throws TransferFailException, FileNotFoundException, IOException;
}
