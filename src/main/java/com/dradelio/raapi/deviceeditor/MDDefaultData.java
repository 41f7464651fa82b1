package com.dradelio.raapi.deviceeditor;

/**
 * Kept apart from MDData, so only panels that have defaults implement it.
 */
public interface MDDefaultData
{	
	/**
	 * This function used to populate the defaults for the panel.
	 */
	public void setDefaultData();
}
