/*
 * Converts between RgbColor and java.awt.Color by copying the red, green and blue values; the
 * Color built is opaque, and alpha is never carried.
 */
package com.dradelio.rasoft;

import com.dradelio.util.RgbColor;

import java.awt.Color;

public class RgbColorAdapter {
    public static Color getColor(final RgbColor rgbColor) {
        return new Color(rgbColor.getRed(), rgbColor.getGreen(), rgbColor.getBlue());
    }

    public static RgbColor getRgbcolor(final Color color) {
        return new RgbColor(color.getRed(), color.getGreen(), color.getBlue());
    }
}
