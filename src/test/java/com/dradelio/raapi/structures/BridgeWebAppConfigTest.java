/*
 * Checks how BridgeWebAppConfig stores its network settings, name, MAC, flags and packed CAN
 * address in a fixed byte layout.
 */
package com.dradelio.raapi.structures;

import static org.junit.jupiter.api.Assertions.*;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.List;
import org.junit.jupiter.api.Test;

class BridgeWebAppConfigTest {
    static Inet4Address ip(String s) throws Exception {
        return (Inet4Address) InetAddress.getByName(s);
    }

    static BridgeWebAppConfig make() {
        BridgeWebAppConfig c = new BridgeWebAppConfig();
        c.allocate();
        return c;
    }

    @Test
    void networkSettingsRoundTrip() throws Exception {
        BridgeWebAppConfig c = make();
        c.setMyIPAddr(ip("1.1.1.1"));
        c.setMyMask(ip("2.2.2.2"));
        c.setMyGateway(ip("3.3.3.3"));
        c.setPrimaryDNSServer(ip("4.4.4.4"));
        c.setSecondaryDNSServer(ip("5.5.5.5"));
        c.setDefaultIPAddr(ip("6.6.6.6"));
        c.setDefaultMask(ip("7.7.7.7"));
        c.setFlagsTM_DST(true);
        c.setFlagsInConfigMode(true);
        // The NetBIOS name is cut to 16 characters.
        c.setNetBIOSName("ABCDEFGHIJKLMNOPQR");
        // The MAC parser accepts dashes, colons, no separator and mixed case, and always prints
        // colon-separated uppercase hex.
        c.setMyMACAddr("00-1a:2B3C4D5E");
        c.setCanUID(0x5A5);
        c.setCanRoom(0x2C3);
        c.setCanDevice(200);
        assertEquals("[/1.1.1.1, /2.2.2.2, /3.3.3.3, /4.4.4.4, /5.5.5.5, /6.6.6.6, /7.7.7.7]", List.of(c.getMyIPAddr(),
                c.getMyMask(), c.getMyGateway(), c.getPrimaryDNSServer(), c.getSecondaryDNSServer(),
                c.getDefaultIPAddr(), c.getDefaultMask()).toString());
        assertEquals("ABCDEFGHIJKLMNOP", c.getNetBIOSName());
        // Together, the two flag setters make byte 45 0x81.
        assertEquals((byte) 0x81, c.getData()[45]);
        assertEquals("00:1A:2B:3C:4D:5E", c.getMyMACAddr());
        assertEquals(0x5A5, c.getCanUID());
        assertEquals(0x2C3, c.getCanRoom());
        assertEquals(200, c.getCanDevice());
    }

    @Test
    void badMacThrows() {
        BridgeWebAppConfig c = make();
        c.setMyMACAddr("01:02:03:04:05:06");
        // A MAC with too few groups or a non-hex digit throws and leaves the stored MAC unchanged.
        assertThrows(IllegalArgumentException.class, () -> c.setMyMACAddr("00:11:22:33:44"));
        assertThrows(IllegalArgumentException.class, () -> c.setMyMACAddr("00:11:22:33:44:GG"));
        assertEquals("01:02:03:04:05:06", c.getMyMACAddr());
    }

    @Test
    void extendedHouseAddressSixBits() {
        BridgeWebAppConfig c = make();
        // Only six bits are kept, so 70 & 0x3F = 6.
        c.setExtendedHouseAddress(70);
        assertEquals(6, c.getExtendedHouseAddress());
        c.getData()[82] = (byte) 0x80;
        // Bit 7 of byte 82 survives the setter, and while it is set the getter reports 0 although
        // the low bits hold 5.
        c.setExtendedHouseAddress(5);
        assertEquals((byte) 0x85, c.getData()[82]);
        assertEquals(0, c.getExtendedHouseAddress());
    }

    @Test
    void canUidSpansBytes53And54() {
        BridgeWebAppConfig c = make();
        c.setCanRoom(0x3FF);
        c.setCanUID(0x7FF);
        // The low eight uid bits fill byte 53 and the top three sit in byte 54's low bits. Setting
        // the uid to 0x7FF or to 0 leaves the room, which shares those bytes, at 0x3FF.
        assertEquals(-1, c.getData()[53]);
        assertEquals(7, c.getData()[54]);
        assertEquals(0x3FF, c.getCanRoom());
        c.setCanUID(0);
        assertEquals(0x3FF, c.getCanRoom());
    }
}
