package com.dradelio.raapi;

/**
 * A 100 kOhm (at 25 C) NTC thermistor read through a divider with a series resistor.
 */
public class NtcLe100E3 {

    private static final double R25 = 100000.0;
    private static final double T25 = 298.15;
    private static final double FULL_SCALE = 65535.0;

    /**
     * Degrees C for a 16-bit reading of the NTC below seriesOhms, with B = 4190 K.
     */
    public static double getTemp4190K(double reading, int seriesOhms) {
        double resistance = seriesOhms * reading / (FULL_SCALE - reading);
        return 1.0 / (1.0 / T25 + Math.log(resistance / R25) / 4190.0) - 273.15;
    }
}
