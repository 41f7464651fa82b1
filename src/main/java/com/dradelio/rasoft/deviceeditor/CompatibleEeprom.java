/*
 * Names an EEPROM description a panel is compatible with, plus required and multi flags that start
 * false and are set by chained setters returning the same instance.
 */
package com.dradelio.rasoft.deviceeditor;

public class CompatibleEeprom {
    
    public static CompatibleEeprom[] singleton(String description, boolean required) {
        return new CompatibleEeprom[]{new CompatibleEeprom(description).setRequired(required)};
    }
    
    /**
     * Builds one required entry per description, in argument order; with no arguments it returns
     * an empty array, and multi stays false on every entry.
     */
    public static CompatibleEeprom[] requireds(String ... items) {
        final CompatibleEeprom[] rets = new CompatibleEeprom[items.length];
        for (int i = 0; i < items.length; i++) {
            rets[i] = new CompatibleEeprom(items[i]).setRequired(true);
        }
        return rets;
    }
    private final String description;

    private boolean required;
    private boolean multi;

    public CompatibleEeprom(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public boolean isRequired() {
        return required;
    }

    public CompatibleEeprom setRequired(boolean required) {
        this.required = required;
        return this;
    }

    public boolean isMulti() {
        return multi;
    }

    public CompatibleEeprom setMulti(boolean multi) {
        this.multi = multi;
        return this;
    }

}
