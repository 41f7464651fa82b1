/*
 * Checks that ActionHandler.handleData turns raw action frames into RAction objects whose
 * getPayload gives back the exact input bytes. It also checks the fields read from level, fade,
 * version, WhoAmI and setup frames. Every case goes through decode, so only the frame bytes change
 * from one case to the next.
 */
package com.dradelio.action;

import static com.dradelio.util.TestBytes.bytes;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ActionPayloadTest {

    /**
     * Passes a zeroed four-byte first argument and the WIRED source. The frame's first byte picks
     * the action class, as the casts below show: 0x34 gives a level action, 0x32 a fade, 0xf8
     * WhoAmI and 0x21 setup.
     */
    static RAction decode(byte[] f) {
        return ActionHandler.handleData(new byte[4], f, ActionSource.WIRED);
    }

    /**
     * Compares the whole array, so a byte that is dropped, added or altered between decoding and
     * re-encoding fails the test.
     */
    static void assertRoundTrip(byte[] f) {
        assertArrayEquals(f, decode(f).getPayload());
    }

    @Test
    void decodedActionsEncodeToTheSameBytes() {
        // Each frame starts with a different action byte and has its own length, so each one runs
        // a separate decode and encode path.
        assertRoundTrip(bytes(0x31, 0x0A, 17));
        assertRoundTrip(bytes(0x33, 0xF8, 0x20, 0x01));
        assertRoundTrip(bytes(0x36, 0x21, 0x43, 0));
        assertRoundTrip(bytes(0x2c, 1, 2, 3, 4, 5));
        assertRoundTrip(bytes(0x2a, 0x81, 3, 9));
        assertRoundTrip(bytes(0x2E, 1, 4, 8));
        assertRoundTrip(bytes(0x20, 7, 9));
        assertRoundTrip(bytes(0x2b, 40, 0));
        assertRoundTrip(bytes(0x0D, 1, 2));
        assertRoundTrip(bytes(0xfa, 0xDE, 0xAD));
    }

    @Test
    void commandByteAndTwoBitActions() {
        // Only the first payload byte is checked here, because the body is all zeros.
        assertEquals(0x34, decode(bytes(0x34, 0, 0, 0, 0, 0)).getPayload()[0]);
        assertEquals((byte) 0xf8, decode(bytes(0xf8, 0, 0, 0, 0, 0)).getPayload()[0]);
        // Each value of the second byte (1, 2 and 3) must survive the round trip unchanged.
        assertRoundTrip(bytes(0x2f, 0x02));
        assertRoundTrip(bytes(0x2f, 0x01));
        assertRoundTrip(bytes(0x30, 0x03, 5, 7));
        assertRoundTrip(bytes(0x30, 0x02, 0, 0));
    }

    @Test
    void levelAndFadeKeepFlagsAndRate() {
        // Flags byte 0x89 sets all three flags, the level is 0x40, and rate bytes 0x01 0x2C are
        // read high byte first as 0x012C = 300.
        byte[] f = bytes(0x34, 0x89, 0x40, 0x01, 0x2C, 0x07);
        RActionLevel l = (RActionLevel) decode(f);
        assertTrue(l.isExpdFd());
        assertTrue(l.isNotAPlate());
        assertTrue(l.isDefaultFadeRate());
        assertEquals(0x40, l.getLevel());
        assertEquals(300, l.getWiredRate());
        assertArrayEquals(f, l.getPayload());
        // With flags 0x01 and a zero rate, the default-fade flag is off, and the zeros still come
        // back byte for byte.
        RActionLevel plain = (RActionLevel) decode(bytes(0x34, 0x01, 5, 0, 0, 0));
        assertFalse(plain.isDefaultFadeRate());
        assertArrayEquals(bytes(0x34, 0x01, 5, 0, 0, 0), plain.getPayload());

        // Fade frame with flags 0x81 (down, default rate); rate bytes 0x02 0x58 give 0x0258 = 600.
        f = bytes(0x32, 0x81, 0, 0x02, 0x58, 3);
        RActionFade fd = (RActionFade) decode(f);
        assertTrue(fd.isDown());
        assertTrue(fd.isDefaultFadeRate());
        assertEquals(600, fd.getWiredRate());
        assertArrayEquals(f, fd.getPayload());
        assertRoundTrip(bytes(0x32, 0x08, 0, 0, 0, 0));
    }

    @Test
    void akVersionTextAndCanIdxCarriers() {
        // The version frame prints byte 1 as the type, byte 2 as the subtype, and bytes 3 to 5 as
        // a dotted version.
        assertEquals("DevType: 1 DevSub: 2 Version: 3.4.5", decode(bytes(0xfd, 1, 2, 3, 4, 5)).toString());

        // uid 5, room 300, channel 7 = 00 15 2C 07; WhoAmI holds it reversed in bytes 2-5
        byte[] f = bytes(0xf8, 0x09, 0x07, 0x2C, 0x15, 0x00);
        RActionWhoAmI who = (RActionWhoAmI) decode(f);
        // The flags come straight from byte 1.
        assertEquals(9, who.getFlags());
        assertEquals(5, who.getOutputUniqueId());
        assertEquals(300, who.getOutputRoom());
        assertEquals(7, who.getOutputChannel());
        assertArrayEquals(f, who.getPayload());

        // Setup keeps the packed CanIdx in bytes 1 to 4 high byte first: 0x1FFFFFFE gives uid
        // 0x7FF (bits 18 and up), room 0x3FF (bits 8 to 17) and channel 0xFE.
        f = bytes(0x21, 0x1F, 0xFF, 0xFF, 0xFE);
        RActionSetup setup = (RActionSetup) decode(f);
        assertEquals(0x7FF, setup.getOutputUniqueId());
        assertEquals(0x3FF, setup.getOutputRoom());
        assertEquals(0xFE, setup.getOutputChannel());
        assertArrayEquals(f, setup.getPayload());
    }
}
