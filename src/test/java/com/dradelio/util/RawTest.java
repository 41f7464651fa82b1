/*
 * Covers Raw's bit-field, integer, string and hex helpers on arrays small enough to work each
 * expected byte by hand.
 */
package com.dradelio.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RawTest {

    @Test
    void bitFieldsRunAcrossBytesAndTouchOnlyTheirBits() {
        // bits 6,7 of byte 0 then bits 0,1 of byte 1: 1,0,0,1 = 9
        assertEquals(9, Raw.getIntStartingAt(new byte[] {0x40, 0x02}, 0, 6, 4));
        byte[] d = {(byte) 0xFF, (byte) 0xFF};
        // Writing 9 (binary 1001) clears bit 7 of byte 0 and bit 0 of byte 1 and leaves every
        // other bit set.
        Raw.setIntStartingAt(d, 0, 6, 9, 4);
        assertArrayEquals(new byte[] {0x7F, (byte) 0xFE}, d);

        // Ten bits ending at byte 1 take the low two bits of 0x02 and all of 0x34, giving 0x234.
        // Eight bits from bit 4 of byte 2 join the low nibble A of byte 1 with the high nibble B
        // of byte 2, giving 0xAB.
        assertEquals(0x234, Raw.getLEndIntStartingAt(new byte[] {0x02, 0x34}, 1, 0, 10));
        assertEquals(0xAB, Raw.getLEndIntStartingAt(new byte[] {0, 0x0A, (byte) 0xB0}, 2, 4, 8));
        d = new byte[] {(byte) 0xFD, 0};
        // The low two bits of 0xFD change from 01 to 10, giving 0xFE, while byte 1 becomes 0x34.
        Raw.setLEndIntStartingAt(d, 1, 0, 0x234, 10);
        assertArrayEquals(new byte[] {(byte) 0xFE, 0x34}, d);

        // Bit numbers run across bytes, so bit 10 is bit 2 of byte 1; likewise bit 13 is 0x20 and
        // bit 8 is 0x01 of byte 1.
        assertTrue(Raw.getBit(new byte[] {0, 0x04}, 10));
        assertFalse(Raw.getBit(new byte[] {0, 0x04}, 2));
        d = new byte[] {0, 0x01};
        Raw.setBit(d, 13, true);
        assertArrayEquals(new byte[] {0, 0x21}, d);
        Raw.setBit(d, 8, false);
        assertArrayEquals(new byte[] {0, 0x20}, d);
        // 0xFE reads as 254, unsigned.
        assertEquals(254, Raw.getInt(new byte[] {(byte) 0xFE}, 0));
    }

    @Test
    void stringsAndHex() {
        // Reading stops at the first zero byte or at the given length, whichever comes first.
        assertEquals("ab", Raw.getStringStartingAt(new byte[] {'a', 'b', 0, 'c'}, 0, 4));
        assertEquals("bc", Raw.getStringStartingAt(new byte[] {'a', 'b', 'c', 'd'}, 1, 2));
        byte[] d = {0x55, 0x55, 0x55, 0x55, 0x55, 0x55};
        // Short strings are zero-padded to the length, and a longer string is cut to it; bytes
        // outside the length stay untouched.
        Raw.setStringStartingAt(d, 1, "xy", 4);
        assertArrayEquals(new byte[] {0x55, 'x', 'y', 0, 0, 0x55}, d);
        Raw.setStringStartingAt(d, 0, "abcdefg", 3);
        assertArrayEquals(new byte[] {'a', 'b', 'c', 0, 0, 0x55}, d);

        byte[] h = {0x0A, (byte) 0xFF, 0x10};
        // Output is upper case, and lower-case hex is accepted on input.
        assertEquals("0AFF10", Raw.ByteArrayTohexString(h));
        assertEquals("FF10", Raw.ByteArrayTohexString(h, 1, 2));
        assertArrayEquals(h, Raw.hexStringToByteArray("0aFF10"));
    }
}
