/*
 * Decodes a temperature record into degrees Celsius. Bytes 0-1 hold the internal reading, and
 * bytes 2-3, when present, hold an external sensor reading that is converted through NtcLe100E3.
 * getWarnState checks the internal value against a band from 2 to 70 degrees.
 */
package com.dradelio.raapi.structures;

import com.dradelio.raapi.CanReqState;
import com.dradelio.raapi.CanReqStateType;
import com.dradelio.raapi.EEPROMSource;
import com.dradelio.raapi.NtcLe100E3;

/**
 * This data structure defines temerature outputs
 *
 *
 */
@StructureAnnotation(dataLength = 4)
public class CanReqTemperature extends CanReq {

    /**
     * @return The data source of the structure
     */
    @Override
    public EEPROMSource getSource() {
        return EEPROMSource.Temperature;
    }

    public double getTemp() {
        double ratioVal = 200.0, adcMax = 32500.0;
        double adcResult = ((fData[0] & 0xFF) << 8) + (fData[1] & 0xFF);
        // Readings below 32500 give positive degrees. For example, 32100 gives (32100 - 32500) /
        // 200 * -1 = 2.0, and 18500 gives 70.0; these are the two warning limits.
        double temp = ((adcResult - adcMax) / ratioVal) * -1.0;
        // Writes a line to standard output on every call, including the calls made by
        // getTempString and getWarnState.
        System.out.println("TEMP: " + temp);
        return temp;
    }

    public String getTempString() {
        return String.format("%.1f\u00B0C", getTemp());
    }

    public double getExTemp() {
        // A record shorter than four bytes has no external reading, so it returns -1.0 here and
        // getExTempString returns "N/A".
        if (fData.length < 4) {
            return -1.0;
        }

        double reading = ((fData[2] & 0xFF) << 8) + (fData[3] & 0xFF);

        return NtcLe100E3.getTemp4190K(reading, 22000);
    }

    public String getExTempString() {
        if (fData.length < 4) {
            return "N/A";
        }

        return String.format("%.1f\u00B0C", getExTemp());
    }

    @Override
    public CanReqState getWarnState() {
        CanReqState state = new CanReqState();
        StringBuilder sb = new StringBuilder();
        double temp = getTemp();
        if (temp < 2.0) {
            state.setTypeIncreaseOnly(CanReqStateType.WARN);
            sb.append("The device is too cold.<br />");
        } else if(temp > 70.0) {
            state.setTypeIncreaseOnly(CanReqStateType.WARN);
            sb.append("The device is too hot. (It may function but its recommended to increase ventilation)<br />");
        }
        state.setHtmlText(sb.toString());
        return state;
    }
}
