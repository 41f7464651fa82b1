/*
 * Decodes a 4-byte reading into CanH from bytes 0–1 and CanL from bytes 2–3, each a big-endian
 * unsigned 16-bit value scaled the same way. getWarnState sets a severity from fixed voltage bands
 * per line, and separately picks wiring hints by comparing the two lines. Both results go into one
 * CanReqState. CanReqCan2Voltage inherits all of this.
 */
package com.dradelio.raapi.structures;

import com.dradelio.raapi.CanReqState;
import com.dradelio.raapi.CanReqStateType;
import com.dradelio.raapi.EEPROMSource;

import java.text.DecimalFormat;

@StructureAnnotation(dataLength=4)
public class CanReqCanVoltage extends CanReq {

    @Override
    public EEPROMSource getSource() {
        return EEPROMSource.CanVoltage;
    }
    /**
     * Shared by both string getters: at most two decimals and no trailing zeros.
     */
    private final DecimalFormat twoDForm = new DecimalFormat("#.##");
    
    public double getCanH() {
        // Scaling example: raw 0x2000 = 8192, and 8192/65520*4.1*13.3/3.3 ≈ 2.07 V. getCanL
        // applies the same formula to bytes 2–3.
        double vcanh = ((fData[0] & 0xFF) << 8) + (fData[1] & 0xFF);
        vcanh = (vcanh/65520)*4.1*13.3/3.3;
        return vcanh;
    }
    
    
    public String getCanHString() {
        return twoDForm.format(getCanH())+"V";
    }
    
    public double getCanL() {
        double vcanl = ((fData[2] & 0xFF) << 8) + (fData[3] & 0xFF);
        vcanl = (vcanl/65520)*4.1*13.3/3.3;
        return vcanl;
    }
    
    
    public String getCanLString() {
        return twoDForm.format(getCanL())+"V";
    }

    @Override
    public CanReqState getWarnState() {
        CanReqState state = new CanReqState();
        StringBuilder sb = new StringBuilder();
        
        double canH =getCanH();
        double canL =getCanL();
        
        // Per line, below 1 V or above 4 V is ERROR, 1–2 V or 3–4 V is WARN, and 2–3 V adds no
        // severity. These bands differ from the text thresholds, so CanH at 1.7 V raises WARN but
        // adds no text.
        if((canH<1)||(canH>4)) {
            state.setTypeIncreaseOnly(CanReqStateType.ERROR);
        } else if ((canH<2)||(canH>3)) {
            state.setTypeIncreaseOnly(CanReqStateType.WARN);
        }
        // H text depends on which line is higher. A lower H gets ground-short hints below 0.4 V or
        // 1.4 V, a higher H gets the 15V hint above 3.4 V, and equal lines add no H text.
        if(canH<canL) {
            if(canH<0.4) {
                sb.append("Data H is shorted to ground");
                sb.append(" Orange or Brown -> Blue/White or Green/White*");
                sb.append("<br />");
            } else if(canH<1.4) {
                sb.append("CanH voltage is too low: ");
                sb.append(getCanHString());
                sb.append(" should be 1.5-3.5V. There probably is a short to Ground<br />");
                sb.append("Orange or Brown -> Blue/White or Green/White*");
                sb.append("<br />");
            }
        } else if(canH>canL) {
            if(canH>3.4) {
                sb.append("");
                sb.append("Data H voltage is too high: ");
                sb.append(getCanHString());
                sb.append(" should be 1.5-3.5V. There probably is a short to 15V.<br />");
                sb.append("Orange/White or Brown/White -> Blue/White or Green/White*");
                sb.append("<br />");
            }
        }
        
        if((canL<1)||(canL>4)) {
            state.setTypeIncreaseOnly(CanReqStateType.ERROR);
        } else if ((canL<2)||(canL>3)) {
            state.setTypeIncreaseOnly(CanReqStateType.WARN);
        }
        
        // A tie satisfies both conditions. Equal lines below 1.4 V take the low branch; otherwise
        // the high check runs, so both at 3.5 V reports L too high. For example, H 2.6 V and L 1.2
        // V gives WARN and "Data L voltage is too low".
        if (canL<=canH && canL<1.4) {
            if (canL<0.4) {
                sb.append("Data L is shorted to ground: ");
                sb.append(getCanLString());
                sb.append(" Orange or Brown -> Blue or Green*");
                sb.append("<br />");
            } else {
                sb.append("Data L voltage is too low: ");
                sb.append(getCanLString());
                sb.append(" should be 1.5-3.5V. There probably is a short to Ground<br />");
                sb.append("Orange or Brown -> Blue or Green*");
                sb.append("<br />");
            }
        }else if (canL>=canH) {
            if (canL>3.4) {
                sb.append("Data L voltage is too high: ");
                sb.append(getCanLString());
                sb.append(" should be 1.5-3.5V. There probably is ");
                sb.append("a short to 15V.<br />");
                sb.append("Orange/White or Brown/White -> Blue or Green*");
                sb.append("<br />");
            }
        }
        state.setHtmlText(sb.toString());
        return state;
    }
}
