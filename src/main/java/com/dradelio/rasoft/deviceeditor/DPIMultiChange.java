package com.dradelio.rasoft.deviceeditor;

import java.util.Set;

/**
 * Define DPICompatableEeproms interface to get data and save data in a
 * RaStructure to/from EEPROMs
 *
 */
public interface DPIMultiChange extends DPICompatibleEeproms {

    boolean preSave();

    boolean save();

    /**
     * Changed rows are kept per EEPROM description, and clearChangedRows takes the same key.
     */
    Set<Integer> getChangedRows(String description);

    void clearChangedRows(String description);
   
    void valueChangedMulti(DeviceDataChange evt);

}
