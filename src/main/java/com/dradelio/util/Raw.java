package com.dradelio.util;

import java.nio.charset.Charset;

/**
 * Static helpers for reading and writing values in byte arrays. Bytes are read unsigned. A bit
 * field starting at (section, bit) has its lowest bit at that bit of byte section; a field longer
 * than the rest of that byte runs on into the following bytes (getIntStartingAt) or into the
 * preceding bytes (getLEndIntStartingAt). Text is windows-1252 unless a charset is given.
 */
public class Raw {

    private static final Charset WINDOWS_1252 = Charset.forName("windows-1252");

    public static int getInt(byte[] d, int pos) {
        return d[pos] & 0xFF;
    }

    public static void setInt(byte[] d, int pos, int value) {
        d[pos] = (byte) value;
    }

    public static boolean getBit(byte b, int bit) {
        return ((b >> bit) & 1) == 1;
    }

    public static byte setBit(byte b, int bit, boolean value) {
        if (value) {
            return (byte) (b | (1 << bit));
        }
        return (byte) (b & ~(1 << bit));
    }

    public static boolean getBit(byte[] d, int pos, int bit) {
        return getBit(d[pos], bit);
    }

    public static void setBit(byte[] d, int pos, int bit, boolean value) {
        d[pos] = setBit(d[pos], bit, value);
    }

    /**
     * bitIndex counts across the whole array: byte bitIndex / 8, bit bitIndex % 8.
     */
    public static boolean getBit(byte[] d, int bitIndex) {
        return getBit(d, bitIndex / 8, bitIndex % 8);
    }

    public static void setBit(byte[] d, int bitIndex, boolean value) {
        setBit(d, bitIndex / 8, bitIndex % 8, value);
    }

    public static int getIntStartingAt(byte[] d, int section, int bit, int length) {
        return getField(d, section, bit, length, 1);
    }

    public static void setIntStartingAt(byte[] d, int section, int bit, int value, int length) {
        setField(d, section, bit, value, length, 1);
    }

    public static int getLEndIntStartingAt(byte[] d, int section, int bit, int length) {
        return getField(d, section, bit, length, -1);
    }

    public static void setLEndIntStartingAt(byte[] d, int section, int bit, int value, int length) {
        setField(d, section, bit, value, length, -1);
    }

    /**
     * Bit i of the field is bit (bit + i) % 8 of the byte (bit + i) / 8 steps from section, in the
     * given direction.
     */
    private static int getField(byte[] d, int section, int bit, int length, int direction) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            int pos = bit + i;
            if (getBit(d, section + direction * (pos / 8), pos % 8)) {
                value |= 1 << i;
            }
        }
        return value;
    }

    private static void setField(byte[] d, int section, int bit, int value, int length, int direction) {
        for (int i = 0; i < length; i++) {
            int pos = bit + i;
            setBit(d, section + direction * (pos / 8), pos % 8, ((value >> i) & 1) == 1);
        }
    }

    public static int[] getIntArrayStartingAt(byte[] d, int section, int length) {
        int[] values = new int[length];
        for (int i = 0; i < length; i++) {
            values[i] = getInt(d, section + i);
        }
        return values;
    }

    public static void setIntArrayStartingAt(byte[] d, int section, int[] values, int length) {
        for (int i = 0; i < length; i++) {
            setInt(d, section + i, values[i]);
        }
    }

    public static String getStringStartingAt(byte[] d, int section, int length) {
        return getStringStartingAt(d, section, length, WINDOWS_1252);
    }

    /**
     * Text of at most length bytes, ending at the first zero byte.
     */
    public static String getStringStartingAt(byte[] d, int section, int length, Charset charset) {
        int end = 0;
        while (end < length && d[section + end] != 0) {
            end++;
        }
        return new String(d, section, end, charset);
    }

    public static void setStringStartingAt(byte[] d, int section, String value, int length) {
        setStringStartingAt(d, section, value, length, WINDOWS_1252);
    }

    /**
     * Writes the bytes of value, cut to length and zero-padded to it.
     */
    public static void setStringStartingAt(byte[] d, int section, String value, int length, Charset charset) {
        byte[] b = value.getBytes(charset);
        for (int i = 0; i < length; i++) {
            d[section + i] = i < b.length ? b[i] : 0;
        }
    }

    public static String ByteArrayTohexString(byte[] d) {
        return ByteArrayTohexString(d, 0, d.length);
    }

    public static String ByteArrayTohexString(byte[] d, int length) {
        return ByteArrayTohexString(d, 0, length);
    }

    /**
     * Two upper-case hex digits for each of length bytes from start, with no separator.
     */
    public static String ByteArrayTohexString(byte[] d, int start, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < start + length; i++) {
            sb.append(String.format("%02X", d[i]));
        }
        return sb.toString();
    }

    public static byte[] hexStringToByteArray(String s) {
        byte[] d = new byte[s.length() / 2];
        for (int i = 0; i < d.length; i++) {
            d[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return d;
    }
}
