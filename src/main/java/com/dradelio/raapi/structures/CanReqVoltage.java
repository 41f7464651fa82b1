/*
 * Decodes a six-byte voltage record into three readings, each built from an unsigned big-endian
 * byte pair: the wired supply from bytes 0-1, the microcontroller supply from bytes 2-3 and the
 * core voltage from bytes 4-5. getWarnState adds one HTML line for each reading that is low and
 * raises the state to WARN or ERROR.
 */
package com.dradelio.raapi.structures;

import com.dradelio.raapi.CanReqState;
import com.dradelio.raapi.CanReqStateType;
import com.dradelio.raapi.EEPROMSource;

import java.text.DecimalFormat;

/**
 * This data structure defines voltage outputs
 *
 *
 */
@StructureAnnotation(dataLength = 6)
public class CanReqVoltage extends CanReq {

    /**
     * @return The data source of the structure
     */
    @Override
    public EEPROMSource getSource() {
        return EEPROMSource.Voltage;
    }

    /**
     * The pattern "#.##" rounds to at most two decimals and drops trailing zeros, so 5.0 formats
     * as "5".
     */
    private final DecimalFormat twoDForm = new DecimalFormat("#.##");

    /* 0-1 supply */
    public double getSupply() {
        double supply = ((fData[0] & 0xFF) << 8) + (fData[1] & 0xFF);
        // Scale the ADC reading back up through the 13.3 / 3.3 divider
        supply = ((supply / 65520.0) * 4.1) * 13.3 / 3.3;
        return supply;
    }

    public String getSupplyString() {
        return twoDForm.format(getSupply()) + "V";
    }


    /* 2-3 vdd */
    public double getVdd() {
        double vdd = ((fData[2] & 0xFF) << 8) + (fData[3] & 0xFF);
        if(vdd > 100.0) {
            // The scale is inverse, so a larger count means a lower voltage: 13422 gives 1.024 /
            // (13422 / 65536), about 5.0V. A count of 100 or less returns -1, which getVddString
            // shows as "-".
            vdd = 1.024 / (vdd/65536.0);
        } else {
            return -1;
        }
        return vdd;
    }

    public String getVddString() {
        double vdd = getVdd();
        if(vdd != -1)
            return twoDForm.format(vdd) + "V";
        else
            return "-";
    }

    /* 4-5 vcore */
    public double getVCore() {
        double vcore = ((fData[4] & 0xFF) << 8) + (fData[5] & 0xFF);
        vcore = (vcore/65520.0) * 4.1;
        return vcore;
    }

    public String getVCoreString() {
        return twoDForm.format(getVCore()) + "V";
    }

    @Override
    public CanReqState getWarnState() {
        CanReqState state = new CanReqState();
        StringBuilder sb = new StringBuilder();
        double supply = getSupply();
        double vdd = getVdd();
        double vCore = getVCore();
        if(supply < 10) {
            state.setTypeIncreaseOnly(supply < 8 ? CanReqStateType.ERROR : CanReqStateType.WARN);
            sb.append("The Wired supply voltage is too low. It should be 15V but is ").append(getSupplyString());
            sb.append("<br />");
        }
        // A -1 from getVdd is below 3.5, so a count of 100 or less reports ERROR with "-" shown as
        // the value.
        if(vdd < 4.5) {
            state.setTypeIncreaseOnly(vdd < 3.5 ? CanReqStateType.ERROR : CanReqStateType.WARN);
            sb.append("The Microcontrollers supply voltage is too low. It should be 5V but is ").append(getVddString());
            sb.append("<br />");
        }
        if(vCore < 3) {
            state.setTypeIncreaseOnly(CanReqStateType.WARN);
            sb.append("The Microcontrollers voltage is too low. It should be 3V but is ").append(getVCoreString());
            sb.append("<br />");
        }
        state.setHtmlText(sb.toString());
        return state;
    }
}
