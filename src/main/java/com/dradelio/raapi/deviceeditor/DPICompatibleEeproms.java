/*
 * Exposes, as an array, the CompatibleEeprom entries an implementor works with.
 */
package com.dradelio.raapi.deviceeditor;

public interface DPICompatibleEeproms
{
	public CompatibleEeprom[] getCompatibleEeproms();
}
