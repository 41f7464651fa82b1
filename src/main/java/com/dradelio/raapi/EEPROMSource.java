package com.dradelio.raapi;

/**
 * EEPROM sources in the device.
 */
public enum EEPROMSource{
	/** Data stored in the Internal EEPROM of the device. */
	Internal(0),
	/** Data stored in the External EEPROM of the device. */
	External(0x01),
	/**
	 * No constant uses IDs 0x0A to 0x0F.
	 */
	Status(0x02),
	Voltage(0x03),
	CanVoltage(0x04),
	Temperature(0x05),
	AuxVoltage(0x06),
	Can2Voltage(0x07),
	CanStatus(0x08),
	AuxStatus(0x09),
	ConfigRam(0x10),
	/** A Source to select the real parameters stored in NFC EEPROM. */
	NFCReal(0x00),
	/** A Source to select the internal parameters stored in NFC EEPROM. */
	NFCInternal(0x00);

    /**
     * The Source ID.
     */         
    private final int sourceId;

	/**
	 * Constructs an instance of the enumeration element for the EEPROM specified 
	 * type.
	 * @param sourceId The source ID for this enumeration element.
	 */
	EEPROMSource(int sourceId) {
	  // IDs are not unique: Internal, NFCReal and NFCInternal all hold 0, so getSourceId cannot
	  // tell them apart. Compare the constants themselves instead.
	  this.sourceId = sourceId;
	}
	
	/**
	 * Gets the Source ID for a specific EEPROM source.
	 * @return An integer that represents the source of the EEPROM element in the 
	 * device.
	 */
	public int getSourceId() {
	  return sourceId;
	}
}
