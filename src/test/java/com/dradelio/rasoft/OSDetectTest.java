/*
 * Checks that OSDetect.isCtrlMeta treats Meta as the shortcut modifier on macOS and Ctrl
 * elsewhere. It builds two key presses that differ only in modifier mask and checks them against
 * the running system's os.name.
 */
package com.dradelio.rasoft;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Canvas;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import org.junit.jupiter.api.Test;

class OSDetectTest {
    @Test
    void ctrlOffMacMetaOnMac() {
        boolean mac = System.getProperty("os.name").toLowerCase().contains("mac");
        // The Canvas only serves as the non-null source that a KeyEvent needs.
        Canvas src = new Canvas();
        KeyEvent ctrl = new KeyEvent(src, KeyEvent.KEY_PRESSED, 0, InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_C, 'c');
        KeyEvent meta = new KeyEvent(src, KeyEvent.KEY_PRESSED, 0, InputEvent.META_DOWN_MASK, KeyEvent.VK_C, 'c');
        assertEquals(!mac, OSDetect.isCtrlMeta(ctrl));
        assertEquals(mac, OSDetect.isCtrlMeta(meta));
    }
}
