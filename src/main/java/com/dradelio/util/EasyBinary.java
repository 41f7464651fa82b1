package com.dradelio.util;

public class EasyBinary {

    /**
     * The unsigned byte as a rounded percentage of 255, so 255 gives 100 and 128 gives 50.
     */
    public static int getBytePercent(byte value) {
        return (int) Math.round((value & 0xFF) * 100 / 255.0);
    }
}
