/*
 * Decides once, when the class loads, whether os.name contains "mac", so isCtrlMeta checks Meta
 * there and Control elsewhere.
 */
package com.dradelio.rasoft;

import java.awt.event.InputEvent;

public class OSDetect {

    
    private static final boolean MAC;
    static {
	// OS Specifics
	String osName = System.getProperty("os.name").toLowerCase();
	MAC = osName.contains("mac");
    }
    
    public static boolean isCtrlMeta(InputEvent e) {
	if (MAC)
	    return e.isMetaDown();
	else
	    return e.isControlDown();
    }
}
