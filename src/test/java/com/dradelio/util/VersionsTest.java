/*
 * Checks the comparison and conversion helpers in Versions for three-part versions held as byte
 * arrays.
 */
package com.dradelio.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class VersionsTest {
    @Test
    void ordering() {
        byte[] v = {1, 2, 3};
        // The version under test comes first and the minimum second, and an equal version counts
        // as high enough; 1.3.0 passes a minimum of 1.2.3.
        assertTrue(Versions.isHighEnough(v, 1, 2, 3));
        assertTrue(Versions.isHighEnough(1, 3, 0, v));
        assertFalse(Versions.isHighEnough(1, 2, 2, 1, 2, 3));
        assertFalse(Versions.isHighEnough(new byte[]{0, 9, 9}, v));
        // greaterThan and lessThanAndNotEqual are both strict, so equal versions give false.
        assertFalse(Versions.greaterThan(v, v.clone()));
        assertTrue(Versions.greaterThan(v, new byte[]{1, 2, 2}));
        assertFalse(Versions.greaterThan(v, new byte[]{1, 3, 0}));
        assertFalse(Versions.lessThanAndNotEqual(v, v.clone()));
        assertTrue(Versions.lessThanAndNotEqual(v, new byte[]{1, 3, 0}));
        assertFalse(Versions.lessThanAndNotEqual(v, new byte[]{0, 9, 9}));
    }

    @Test
    void partsCompareUnsigned() {
        byte[] v = {1, 2, 3};
        // parts are unsigned, as stringFormat shows them: 1.2.200 is above 1.2.100
        assertTrue(Versions.isHighEnough(1, 2, 200, 1, 2, 100));
        assertTrue(Versions.greaterThan(Versions.byteFormat("1.200.0"), v));
        assertTrue(Versions.lessThanAndNotEqual(v, Versions.byteFormat("1.200.0")));
    }

    @Test
    void formats() {
        assertArrayEquals(new byte[]{1, 2, (byte) 200}, Versions.byteFormat("1.2.200"));
        // 300 keeps only its low eight bits, 300 - 256 = 44, and the byte -1 prints as 255.
        assertArrayEquals(new byte[]{44, 0, 7}, Versions.byteFormat("300.0.7"));
        assertEquals("1.2.255", Versions.stringFormat(new byte[]{1, 2, -1}));
    }
}
