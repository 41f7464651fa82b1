/*
 * Describes one ability a panel works with, plus three flags set through chained setters that each
 * return the same instance. All flags start false, as Java defaults booleans, until a setter
 * changes them.
 */
package com.dradelio.rasoft.deviceeditor;

import com.dradelio.raapi.Ability;

public class CompatibleAbility {
    
    /**
     * Wraps a single ability in a one-element array with only the required flag set; the negative
     * and all-devices flags stay false.
     */
    public static CompatibleAbility[] singleton(Ability ability, boolean required) {
        return new CompatibleAbility[]{new CompatibleAbility(ability).setRequired(required)};
    }
    
    private final Ability ability;

    private boolean required;
    private boolean requireAllDeviecs;
    private boolean negative;

    public CompatibleAbility(Ability ability) {
        this.ability = ability;
    }

    public Ability getAbility() {
        return ability;
    }

    public boolean isRequired() {
        return required;
    }

    public CompatibleAbility setRequired(boolean required) {
        this.required = required;
        return this;
    }

    public boolean isNegative() {
        return negative;
    }

    public CompatibleAbility setNegative(boolean negative) {
        this.negative = negative;
        return this;
    }

    public boolean isRequireAllDeviecs() {
        return requireAllDeviecs;
    }

    public CompatibleAbility setRequireAllDeviecs(boolean requireAllDeviecs) {
        this.requireAllDeviecs = requireAllDeviecs;
        return this;
    }

}
