/*
 * A transfer location: an integer address, a count, a boxed length, a description, the RaStructure
 * class of its data, its EEPROMSource and description-matching checks.
 */
package com.dradelio.raapi;

import com.dradelio.raapi.structures.RaStructure;

public interface TransferLocation
{
	public int getAddress();

	public int getCount();
	public Integer getLength();

	public String getDescription();
	public Class<? extends RaStructure> getDataClass();
	public EEPROMSource getSource();
	
	public boolean isDescriptionType(String description, Class<? extends RaStructure> structure);
	public boolean isDescription(String description);

}
