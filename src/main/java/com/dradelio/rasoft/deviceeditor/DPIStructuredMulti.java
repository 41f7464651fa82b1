package com.dradelio.rasoft.deviceeditor;

import com.dradelio.raapi.EEPROMloc;
import com.dradelio.raapi.structures.RaStructure;

/**
 * Define DPICompatableEeproms interface to get data and save data in a
 * RaStructure to/from EEPROMS
 *
 */
public interface DPIStructuredMulti extends DPItem, DPICompatibleEeproms {

    /**
     * The multi checks take an index, so set and get can each be decided separately for every
     * index.
     */
    boolean isSetItemMulti(int index);

    boolean setDataMulti(RaStructure structure, int index, EEPROMloc location);

    boolean isGetItemMulti(int index);

    boolean getDataMulti(RaStructure structure, int index, EEPROMloc location);

    void valueChangedMulti(DeviceDataChange evt);

}
