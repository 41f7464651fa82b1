/*
 * Adds no methods to DPIDeviceOptional; only its type distinguishes implementers.
 */
package com.dradelio.rasoft.deviceeditor;

public interface DPIDeviceRequired extends DPIDeviceOptional {
    
}
