package com.dradelio.raapi;

import com.dradelio.raapi.structures.RaStructure;

/**
 * Defines the interface for the device EEPROM access. These methods 
 * allow data of the device to be accessed by location and index.
 */
public interface DeviceEeproms {
	/**
	 * Locations can be found by number or by name.
	 */
	EEPROMloc getEPROMloc(int location);
	
	EEPROMloc getEPROMloc(String name);
	
	byte[] getFactoryEEProm();
	
	EEPROMloc[] getEPROMlocs();
	
    /**
     * Gets the data structure for the specified device EEPROM at the 
     * specified location.
     * @param location The data that represents the EEPROM that shall be used to 
     * select the appropriate EEPROM.
     * @param index The index of the data in the structure that is returned.
     * @param create Create structure if missing.
     * @return The data structure.
     */
	RaStructure getData(TransferLocation location, int index, boolean create);
	
	/**
	 * This takes the same arguments as getData. create decides whether a missing structure is
	 * made.
	 */
	RaStructure getDataRaw(TransferLocation location, int index, boolean create);	
	
	/**
	 * This checks for the structure without creating one, unlike getData with create set to true.
	 */
	boolean isDataExist(TransferLocation location, int index);
	
    /**
     * Sets the data for the specified location.
     * @param location Location of data in EEPROM
     * @param data Data to store in location
     */
	void setData(TransferLocation location, byte[] data);
	
	/**
	 * Sets the data for the specified location from a RaStructure.
	 * @param location The data that represents the EEPROM that shall be used to 
     * select the appropriate EEPROM.
	 * @param data The structure holding the data.
	 */
	void setData(TransferLocation location, RaStructure data);
	
	/**
	 * These overloads add an index to choose the entry within the location.
	 */
	void setData(TransferLocation location, int index, byte[] data);
	
	void setData(TransferLocation location, int index, RaStructure data);
	
	/**
	 * This writes a single byte at pos within the indexed entry.
	 */
	void setDataByte(TransferLocation location, int index, int pos, byte data);
	
	void processDataImport(TransferLocation location);
	
	int getEEPromsCount();
}
