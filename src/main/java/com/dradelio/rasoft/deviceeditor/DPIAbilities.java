/*
 * Lets a panel report the abilities it is compatible with.
 */
package com.dradelio.rasoft.deviceeditor;

public interface DPIAbilities {
    
    CompatibleAbility[] getCompatibleAbilites();
    
}
