package com.dradelio.raapi.deviceeditor;

import com.dradelio.raapi.TransferLocation;
import com.dradelio.raapi.structures.RaStructure;

/**
 * Single-structure panel. Unlike the multi variant, its location may be null when editing a
 * device.
 */
public interface DPIStructured extends DPItem, DPICompatibleEeproms
{
	/**
	 * This function used to set the data to the panel.
	 * The return value should be <code>true</code> if populated with some data.
	 * A <code>false</code> return value should not corrupt existing data.
	 * @param rar data to be set
	 * @param location eeprom location or null if device edit
	 * @return true if data was set, false otherwise.
	 */
	public boolean setData(final RaStructure rar, final TransferLocation location);
	
	/**
	 * This function should only set the data from the panel that is being edited.
	 * Implementations should only return <code>true</code> if data was valid and set to screen.
	 * No changes to data are required if this returns <code>false</code>.
	 * The method should not integrity check between this panel and other panels. 
	 * @param rar data to be set
	 * @param location eeprom location or null if device edit
	 * @return true if data was set to screen and valid for this panel, false otherwise.
	 */
	public boolean getData(RaStructure rar, final TransferLocation location);

	/**
	 * This method should only check that this panel can validly save the data currently displayed to disk.
	 * The data should be save to disk in the <code>getData</code> method.
	 * @return true if the panel validly displays data to be save to disk.
	 */
	public boolean preSave();
	
	/**
	 * Receives a change carried as a DeviceDataChange, holding its location, index, data and
	 * device.
	 */
	public void valueChanged(DeviceDataChange ddc);

}
