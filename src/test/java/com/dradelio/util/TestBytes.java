/*
 * Builds byte arrays from int literals, so that values such as 0xFF need no (byte) casts, and
 * fills a structure's data with them, returning the structure. Each int keeps only its low eight
 * bits.
 */
package com.dradelio.util;

import com.dradelio.raapi.structures.RaStructure;

/**
 * Byte arrays written as int lists, for the tests.
 */
public class TestBytes {

    public static byte[] bytes(int... v) {
        byte[] d = new byte[v.length];
        for (int i = 0; i < v.length; i++) {
            d[i] = (byte) v[i];
        }
        return d;
    }

    public static <T extends RaStructure> T filled(T structure, int... v) {
        structure.setData(bytes(v));
        return structure;
    }
}
