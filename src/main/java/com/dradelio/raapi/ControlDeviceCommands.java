package com.dradelio.raapi;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * These are the command operations shared by control devices. Each send method reports the outcome
 * in two ways: a false return and an IOException for a communication problem. Callers need to
 * handle both.
 */
public interface ControlDeviceCommands extends ControlDevice{
	
	/**
	 * As an interface field this is implicitly public, static and final, so every implementation
	 * shares the one value.
	 */
	final static String INVALID_COMMAND = "Invalid Command";
	
	/**
	 * Transmits a command to the specified device, signalling the device to 
	 * change to the specified scene.
	 * @param toAddress The address of the destination that the message shall be
	 * sent to.
	 * @param target The target group for the command.
	 * @param scene The scene to send.
	 * @return True if the message was sent. False if it was not.
	 * @throws IOException This method throws an exception if there is some type
	 * of problem with the communication.
	 */
	boolean sendScene(int toAddress, int target, int scene) throws IOException;

	/**
	 * Transmits a command to the specified device, signalling the device to 
	 * change to the specified level.
	 * @param toAddress The address of the destination that the message shall be
	 * sent to.
	 * @param target The target group for the command.
	 * @param level The level the command is changing the device to.
	 * @return True if the message was sent. False if it was not.
	 * @throws IOException This method throws an exception if there is some type
	 * of problem with the communication.
	 */
	boolean sendLevel(int toAddress, int target, int level) throws IOException;
	
	/**
	 * Transmits a command to the specified device, with no additional 
	 * parameters.
	 * @param toAddress The address of the destination that the message shall 
	 * be sent to.
	 * @param target The target group for the command.
	 * @param cmd The command to be sent.
	 * @return True if the message was sent. False if it was not.
	 * @throws IOException This method throws an exception if there is some type
	 * of problem with the communication.
	 */
	boolean sendCommand(int toAddress, int target, int cmd) throws IOException;
	
	/**
	 * This sends a main command qualified by a sub-command and a level to the given address and
	 * target group.
	 */
	boolean sendSubCommand(int toAddress, int target, int mainCommand, int subCommand, int level) throws IOException;

	/**
	 * Start and length select the region of the wireless EEPROM. The cancel flag is an
	 * AtomicBoolean so another thread can set it while the upload is running.
	 */
	boolean uploadWirelessEEProm(int toAddress, int start, int length, byte data[], AtomicBoolean cancel) throws IOException;
	
	/**
	 * Callers can check this before relying on transmit-count support.
	 */
	boolean supportsTxCount();
}
