/*
 * Adds no methods to DPIDeviceMultiOptional; only its type distinguishes implementers.
 */
package com.dradelio.rasoft.deviceeditor;

public interface DPIDeviceMultiRequired extends DPIDeviceMultiOptional {
    
}
