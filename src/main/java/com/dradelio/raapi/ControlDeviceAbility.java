package com.dradelio.raapi;

/**
 * The ControlDeviceAbility provides an enumeration of the abilities of control devices. 
 * The control device might return some of these values when asked for its capabilities.
 */
public enum ControlDeviceAbility {
	/**
	 * Enumeration for the device having the ability to support raw data transmission.
	 */
	RAW_DATA("Raw Data"),
	
	/**
	 * Enumeration for the device having the ability to send a command.
	 */
	SEND_COMMAND("Send Command"),
	
	/**
	 * Enumeration for the device having the ability to support NFC communiation.
	 */
	SEND_NFC("NFC"),

	/**
	 * Enumeration for the device forming the primary device.
	 */
	PRIMARY("Primary"),

	/**
	 * Enumeration for the device having the ability to support wired 
	 * communication.
	 */
	CAN_BUS("Wired"),
	
	/**
	 * Enumeration for the device having the ability to support download of data.
	 */
	DOWNLOAD("Downloadble"),
	
	/**
	 * Enumeration for the device having the ability to support wireless 
	 * reception.
	 */
	RECIEVE_WIRELESS("RF Recieve"),
	
	/**
	 * Enumeration for the device disabling the rate information.
	 */	
	DISABLE_RATE("Rate Info");
	
    /**
     * The friendly name of the element.
     */	
	private final String friendlyName;
	
    /**
     * Constructs an instance of the enumeration element for the control device, 
     * taking the specified friendly name.
     * @param friendlyName The friendly name of the enumeration element in the 
     * enumeration list.
     */	
	ControlDeviceAbility(String friendlyName){
		// The name is fixed for each constant because the field is final. Labels such as "Wired"
		// for CAN_BUS or "Rate Info" for DISABLE_RATE differ from the constant names, so code that
		// needs a stable key should use the constant rather than this text.
		this.friendlyName=friendlyName;
	}
}
