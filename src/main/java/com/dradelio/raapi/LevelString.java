/*
 * Formats a light level for display, either as a percentage or, when the shared static switch is
 * on, as the raw number.
 */
package com.dradelio.raapi;

import com.dradelio.util.EasyBinary;

public class LevelString {

    /**
     * Static, so setUseLevels changes the output for every caller in the process.
     */
    private static boolean useLevels = false;

    public static String byteAsString (byte levelValue) {
        // Masks to 0..255, so a byte of -1 becomes 255.
        return intAsString (levelValue & 0xFF);
    }

    public static String intAsString (int levelValue) {
        if (!useLevels) {
            // Levels 1 and 2 print as ~1% instead of the converted percentage.
            if (levelValue > 0 && levelValue < 3) {
                return "Level ~1%";
            } else {
                StringBuilder sb = new StringBuilder ();
                sb.append ("Level: ");
                if (levelValue > 0 && levelValue <= 2) {
                    sb.append ("~1");
                } else {
                    // Only the low 8 bits reach the conversion, so 300 is formatted as 44.
                    sb.append (EasyBinary.getBytePercent ((byte) (levelValue & 0xFF)));
                }
                sb.append ("%");
                return sb.toString ();
            }
        } else {
            return String.format ("Real Level %d", levelValue);
        }
    }

    /**
     * @param useLevels the useLevels to set
     */
    public static void setUseLevels (boolean useLevels) {
        LevelString.useLevels = useLevels;
    }

}
