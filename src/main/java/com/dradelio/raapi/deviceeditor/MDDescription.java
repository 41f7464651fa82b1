/*
 * A getter and setter pair for a plain description string.
 */
package com.dradelio.raapi.deviceeditor;

public interface MDDescription
{
	public void setDescription(String description);
	
	public String getDescription();
}
