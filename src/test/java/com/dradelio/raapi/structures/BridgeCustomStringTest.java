/*
 * BridgeCustomString holds an IP, a port, active and UDP flags, and a command of up to 55 bytes.
 * setCommand turns backslash escapes into bytes, and getCommand writes them back as escapes, so
 * the text round-trips.
 */
package com.dradelio.raapi.structures;

import static org.junit.jupiter.api.Assertions.*;

import java.net.Inet4Address;
import java.net.InetAddress;
import org.junit.jupiter.api.Test;

class BridgeCustomStringTest {
    static BridgeCustomString make() {
        BridgeCustomString b = new BridgeCustomString();
        b.allocate();
        return b;
    }

    @Test
    void editCommandIpPortFlags() throws Exception {
        BridgeCustomString b = make();
        b.setIp((Inet4Address) InetAddress.getByName("192.168.1.20"));
        b.setPort(8016);
        b.setActive(true);
        b.setUdp(true);
        // The text is PW\r\n\t\a\x0FF\x001. \x0FF becomes the single byte 0xFF (-1) and \x001 the
        // byte 1, and getCommand rebuilds the same text.
        b.setCommand("PW\\r\\n\\t\\a\\x0FF\\x001");
        assertEquals("PW\\r\\n\\t\\a\\x0FF\\x001", b.getCommand());
        assertArrayEquals(new byte[] {'P', 'W', 13, 10, 9, 7, -1, 1}, java.util.Arrays.copyOf(b.getCommandBytes(), 8));
        assertEquals(InetAddress.getByName("192.168.1.20"), b.getIp());
        assertEquals(8016, b.getPort());
        // Port 8016 = 0x1F50 puts its low byte 0x50 in data[6], and setting both flags makes
        // data[0] 9.
        assertEquals(0x50, b.getData()[6]);
        assertEquals(9, b.getData()[0]);
    }

    @Test
    void backslashRoundTrips() {
        BridgeCustomString b = make();
        b.setCommand("a\\\\b");
        // The text a\\b stores one backslash, and the command bytes start at data[8].
        assertEquals('\\', b.getData()[9]);
        assertEquals("a\\\\b", b.getCommand());
        b.setCommand("ab\\x0F\\");
        // Ending in a lone backslash makes every backslash, including the one before x0F, come
        // back doubled, so this input is kept as literal characters.
        assertEquals("ab\\\\x0F\\\\", b.getCommand());
    }

    @Test
    void commandCappedAt55() {
        BridgeCustomString b = make();
        b.getData()[1] = (byte) 0xC0;
        b.getData()[63] = 5;
        b.setCommand("x".repeat(60));
        // The top two bits of byte 1 are kept, while its low six bits take the length, capped at
        // 55; byte 63 is never touched.
        assertEquals((byte) (0xC0 | 55), b.getData()[1]);
        assertEquals("x".repeat(55), b.getCommand());
        assertEquals(5, b.getData()[63]);
        byte[] y = new byte[60];
        java.util.Arrays.fill(y, (byte) 'y');
        b.setCommandBytes(y);
        assertEquals(55, b.getLength());
        assertEquals("y".repeat(55), b.getCommand());
        assertEquals(5, b.getData()[63]);
        // Even with a stored length of 63, getCommand still returns 55 characters.
        b.getData()[1] = 63;
        assertEquals(55, b.getCommand().length());
    }
}
