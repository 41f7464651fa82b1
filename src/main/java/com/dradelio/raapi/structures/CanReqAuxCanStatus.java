/*
 * Three-byte CAN status reading whose source is reported as AuxStatus; everything else comes from
 * CanReqCanStatus.
 */
package com.dradelio.raapi.structures;

import com.dradelio.raapi.EEPROMSource;

@StructureAnnotation(dataLength=3)
public class CanReqAuxCanStatus extends CanReqCanStatus {
    @Override
    public EEPROMSource getSource() {
        return EEPROMSource.AuxStatus;
    }
}
