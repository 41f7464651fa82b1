/*
 * Lets a panel list the compatible EEPROMs it wants uploaded.
 */
package com.dradelio.rasoft.deviceeditor;

public interface DPICompatibleEepromsUpload {

    CompatibleEeprom[] getCompatibleEepromsToUpload();

}
