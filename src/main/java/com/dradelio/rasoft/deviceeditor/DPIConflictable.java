package com.dradelio.rasoft.deviceeditor;

/**
 * Define DPIItem interface to get and set RaStructures
 *
 */
public interface DPIConflictable extends DPIStructured {
    
}
