/*
 * Adds no methods to DPIDeviceMultiOptional; it is recognised by its type alone.
 */
package com.dradelio.raapi.deviceeditor;

public interface DPIDeviceMultiRequired extends DPIDeviceMultiOptional
{

}
