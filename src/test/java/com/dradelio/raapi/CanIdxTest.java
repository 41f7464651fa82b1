/*
 * CanIdx packs an 11-bit uid, a 10-bit room and an 8-bit channel into four bytes, high byte first,
 * as uid<<18 | room<<8 | channel. The tests check both directions, reading at an offset, and
 * masking to each field's width.
 */
package com.dradelio.raapi;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CanIdxTest {

    @Test
    void bytesAndFieldsRoundTrip() {
        // Every used bit is set (the top three bits are unused), so each field reads back at its
        // maximum.
        byte[] top = {0x1F, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
        CanIdx a = new CanIdx(top);
        assertEquals(0x7FF, a.getUniqueId());
        assertEquals(0x3FF, a.getRoom());
        assertEquals(0xFF, a.getChannel());
        assertArrayEquals(top, a.getData());

        // 0x400<<18 | 0x200<<8 | 0x80 = 0x10020080
        byte[] d = new CanIdx(0x400, 0x200, 0x80).getData();
        assertArrayEquals(new byte[] {0x10, 0x02, 0x00, (byte) 0x80}, d);
        CanIdx back = new CanIdx(d);
        assertEquals(0x400, back.getUniqueId());
        assertEquals(0x200, back.getRoom());
        assertEquals(0x80, back.getChannel());

        // The two-argument constructor reads four bytes from the given offset, so the leading 9 is
        // skipped. 0x00152C07 gives uid 0x152C07>>18 = 5 and room 0x152C & 0x3FF = 300.
        CanIdx off = new CanIdx(new byte[] {9, 0x00, 0x15, 0x2C, 0x07}, 1);
        assertEquals(5, off.getUniqueId());
        assertEquals(300, off.getRoom());
        assertEquals(7, off.getChannel());
    }

    @Test
    void valuesAreMaskedToTheirWidths() {
        // -1 masks to 0x7FF, 0x401 to 1 and 0x1FF to 0xFF, giving 0x1FFC0000 | 0x100 | 0xFF =
        // 0x1FFC01FF.
        CanIdx m = new CanIdx(-1, 0x401, 0x1FF);
        assertEquals(0x7FF, m.getUniqueId());
        assertEquals(1, m.getRoom());
        assertEquals(0xFF, m.getChannel());
        assertArrayEquals(new byte[] {0x1F, (byte) 0xFC, 0x01, (byte) 0xFF}, m.getData());
        // The unused top three bits of the first byte are ignored when reading.
        assertEquals(0x7FF, new CanIdx(new byte[] {(byte) 0xFF, (byte) 0xFC, 0, 0}).getUniqueId());
    }
}
