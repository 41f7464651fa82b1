/*
 * Pairs an Ability with three flags (required, require-all-devices and negative), all false until
 * set. Each setter returns this, so flags can be chained right after construction. This is the
 * element type that DPIAbilities.getCompatibleAbilites returns.
 */
package com.dradelio.raapi.deviceeditor;

import com.dradelio.raapi.Ability;

public class CompatibleAbility
{
	private final Ability ability;
	private boolean required;
	private boolean requireAllDeviecs;
	private boolean negative;

	/**
	 * Builds a one-element array with only the required flag set as given; the other flags stay
	 * false.
	 */
	public static CompatibleAbility[] singleton(Ability ability, boolean required)
	{
		return new CompatibleAbility[]{new CompatibleAbility(ability).setRequired(required)};
	}
	
	public CompatibleAbility(Ability ability)
	{
		this.ability = ability;
	}
	
	public boolean isRequired()
	{
		return required;
	}
	
	public Ability getAbility()
	{
		return ability;
	}

	public CompatibleAbility setRequired(boolean required)
	{
		this.required = required;
		return this;
	}

	public boolean isNegative()
	{
		return negative;
	}

	public CompatibleAbility setNegative(boolean negative)
	{
		this.negative = negative;
		return this;
	}

	public boolean isRequireAllDeviecs()
	{
		return requireAllDeviecs;
	}

	public CompatibleAbility setRequireAllDeviecs(boolean requireAllDeviecs)
	{
		this.requireAllDeviecs = requireAllDeviecs;
		return this;
	}
}
