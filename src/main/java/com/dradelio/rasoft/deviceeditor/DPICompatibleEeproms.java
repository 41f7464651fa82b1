package com.dradelio.rasoft.deviceeditor;

/**
 * Define DPIItem interface to ask the panel to provide its compatible EEPROMs
 */
public interface DPICompatibleEeproms {

    /**
     * Each entry names an EEPROM description plus its required and multi flags.
     */
    CompatibleEeprom[] getCompatibleEeproms();

}
