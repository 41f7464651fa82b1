/*
 * Exposes, as an array, the CompatibleAbility entries an implementor is compatible with.
 */
package com.dradelio.raapi.deviceeditor;

public interface DPIAbilities
{
	public CompatibleAbility[] getCompatibleAbilites();
}
