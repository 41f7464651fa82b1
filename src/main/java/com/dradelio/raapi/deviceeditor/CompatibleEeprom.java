/*
 * Names a compatible EEPROM entry by a description string, with required and multi flags that are
 * both false until set. Each setter returns this, so flags can be chained; DPICompatibleEeproms
 * returns arrays of this type.
 */
package com.dradelio.raapi.deviceeditor;

public class CompatibleEeprom
{
	private final String description;
	private boolean required;
	private boolean multi;

	public static CompatibleEeprom[] singleton(String description, boolean required)
	{
		return new CompatibleEeprom[]{new CompatibleEeprom(description).setRequired(required)};
	}
	
	/**
	 * Makes one required entry per description, in argument order, with multi left false; calling
	 * it with no arguments gives an empty array.
	 */
	public static CompatibleEeprom[] requireds(String... items)
	{
		CompatibleEeprom[] rets = new CompatibleEeprom[items.length];
		for(int i = 0; i < items.length; i++) {
			rets[i] = new CompatibleEeprom(items[i]).setRequired(true);
		}
		return rets;
	}
	
	public CompatibleEeprom(String description)
	{
		this.description = description;
	}
	
	public boolean isRequired()
	{
		return required;
	}
	
	public String getDescription()
	{
		return description;
	}

	public CompatibleEeprom setRequired(boolean required)
	{
		this.required = required;
		return this;
	}

	public boolean isMulti()
	{
		return multi;
	}

	public CompatibleEeprom setMulti(boolean multi)
	{
		this.multi = multi;
		return this;
	}
}
