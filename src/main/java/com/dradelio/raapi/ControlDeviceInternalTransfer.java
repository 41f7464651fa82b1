package com.dradelio.raapi;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An interface to support writing and reading data of a Control Device's EEPROM.
 * 
 * @see #readCommsDeviceEEProm(int, EEPROMSource, int, AtomicBoolean)
 */
public interface ControlDeviceInternalTransfer {

	/**
	 * Writes the provided data to the specified control device at the 
	 * specified source.
	 * @param toAddress The destination address of the device.
	 * @param source The source to write to. This is typically either {@link EEPROMSource#Internal}
	 * or {@link EEPROMSource#External}.
	 * @param data The data to be written to the device.
	 * @param length The length of the data. This is normally data.length.
	 * @param onThread If set to true the transfer is run on a worker thread.
	 * @param cancel Flag used to cancel the transfer.
	 * @throws IOException This method throws an exception if there is some type
	 * of problem with the communication.
	 */
	void putCommsDeviceEEProm(int toAddress, EEPROMSource source, byte data[], int length, boolean onThread, AtomicBoolean cancel) throws IOException;

	/**
	 * Reads from the EEPROM at the specified destination and source. This takes a
	 * a destination address, which is the target address for the message, a source 
	 * which is the source of the requests (typically external or internal) and a 
	 * length of the chunk of data to retrieve.
	 * @param toAddress The destination address of the device.
	 * @param source The source in EEPROM. This is typically either 
	 * {@link EEPROMSource#Internal} or {@link EEPROMSource#External}.
	 * @param length The length of data to read.
	 * @param cancel Flag used to cancel the transfer.
	 * @return An array of bytes containing the data read from the device.
	 * @throws IOException This method throws an exception if there is some type
	 * of problem with the communication.
	 * @see #putCommsDeviceEEProm(int, EEPROMSource, byte[], int, boolean, AtomicBoolean)
	 */
	byte[] readCommsDeviceEEProm(int toAddress, EEPROMSource source, int length, AtomicBoolean cancel) throws IOException;
	
	/**
	 * This is the read size the device reports. readCommsDeviceEEProm takes its length from the
	 * caller, not from this value.
	 */
	int getReadSize();
	
	/**
	 * This is the write size the device reports. putCommsDeviceEEProm takes its length separately
	 * from the data array, so the caller keeps the two consistent.
	 */
	int getWriteSize();
}
