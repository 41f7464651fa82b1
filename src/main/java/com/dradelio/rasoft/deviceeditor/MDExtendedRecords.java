package com.dradelio.rasoft.deviceeditor;

import com.dradelio.raapi.structures.RaStructure;

import java.util.List;

/**
 * Define DPItem interface to get and set extended EEPROM data
 *
 */
public interface MDExtendedRecords {

    /**
     * Extended records are passed as a list of structures, separate from MDData's single
     * structure.
     */
    boolean setExtendedRecordData(List<RaStructure> extendData);
    List<RaStructure> getExtendedRecordData();
    
}
