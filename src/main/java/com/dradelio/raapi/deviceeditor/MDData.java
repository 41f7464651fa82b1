package com.dradelio.raapi.deviceeditor;

import com.dradelio.raapi.Device;
import com.dradelio.raapi.Template_Type;
import com.dradelio.raapi.structures.RaStructure;

import java.beans.PropertyChangeEvent;

/**
 * Panel contract for one template type's data. getData after setData must return the same values,
 * and getData may throw PullDataFailException.
 */
public interface MDData
{
	/**
	 * This function used to get the data from the panel.
	 * Calling <code>getData</code> immediately after a <code>setData</code> call should return the same data that was set.
	 * The return value should be <code>true</code> if populated with some data.
	 * @param rar data to be populated by this panel
	 * @return true if data was populated.
	 */
	public boolean getData(RaStructure rar) throws PullDataFailException;

	/**
	 * This function used to set the data to the panel.
	 * Calling <code>getData</code> immediately after a <code>setData</code> call should return the same data that was set.
	 * The return value should be <code>true</code> if populated with some data.
	 * A <code>false</code> return value should not corrupt existing data.
	 * @param rar data to be set
	 * @return true if any data was set
	 */
	public boolean setData(RaStructure rar);

	/**
	 * This function used to update the UI.
	 */
	public void updateUI();
	
	/**
	 * This function sets the device.
	 * @param device the device or null if no device is available for this item.
	 */
	public void setDevice(Device device);

	/**
	 * @return the template type of which data this belongs too.
	 */
	public Template_Type getTemplateType();
	
	/** 
	 * Converts the data to a short text summary.
	 * 
	 * @param rar the data to be converted to quick text
	 * @return the quick text 
	 */
	public String getQuickText(RaStructure rar);

	/**
	 * This method is used to determine if there is any requirements before saving can happen.
	 * @param parent the data to extract for check
	 * @return whether the requirements for saving are met.
	 */
	public boolean saveRequirements(RaStructure parent);

	/**
	 * The device is passed along with the event, so the panel knows which device changed.
	 */
	public void devicePropertyChange(Device device, PropertyChangeEvent event);
}
