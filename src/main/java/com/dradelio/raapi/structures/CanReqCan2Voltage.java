/*
 * Reuses every CanReqCanVoltage decoding and warning rule, changing only the reported EEPROM
 * source to Can2Voltage.
 */
package com.dradelio.raapi.structures;

import com.dradelio.raapi.EEPROMSource;

@StructureAnnotation(dataLength=4)
public class CanReqCan2Voltage extends CanReqCanVoltage {
    @Override
    public EEPROMSource getSource() {
        return EEPROMSource.Can2Voltage;
    }
}
