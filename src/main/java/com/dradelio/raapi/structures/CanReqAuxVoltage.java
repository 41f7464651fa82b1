/*
 * Decodes a 6-byte reply into a bus supply voltage from bytes 0–1 and an auxiliary voltage from
 * bytes 2–3. Each is a big-endian unsigned 16-bit value scaled to volts. getWarnState compares
 * both against thresholds and returns a CanReqState carrying a severity and HTML text.
 */
package com.dradelio.raapi.structures;

import com.dradelio.raapi.CanReqState;
import com.dradelio.raapi.CanReqStateType;
import com.dradelio.raapi.EEPROMSource;

import java.text.DecimalFormat;

@StructureAnnotation(dataLength=6)
public class CanReqAuxVoltage extends CanReq {
    @Override
    public EEPROMSource getSource() {
        return EEPROMSource.AuxVoltage;
    }
    
    /**
     * "#.##" keeps at most two decimals and drops trailing zeros, so 8.2641 prints as "8.26" and
     * 12.0 as "12".
     */
    private final DecimalFormat twoDForm = new DecimalFormat("#.##");
    
    public double getVCanBus() {
        // Masking with 0xFF stops sign extension, so bytes 0x80 0x00 give 32768 rather than a
        // negative number. 32768/65520*4.1*13.3/3.3 ≈ 8.26 V, and 65520 gives about 16.52 V.
        double supply = ((fData[0] & 0xFF) << 8) + (fData[1] & 0xFF);
        supply = (supply/65520)*4.1*13.3/3.3;
        return supply;
    }
    
    public String getVCanBusString() {
        return twoDForm.format(getVCanBus())+"V";
    }
    
    public double getVAux() {
        double supply = ((fData[2] & 0xFF) << 8) + (fData[3] & 0xFF);
        // Divides by 65535 with different constants, so raw 16384 gives about 12.67 V.
        supply = (supply /65535)*4.1*27.2/2.2;
        return supply;
    }
    
    public String getVAuxString() {
        double vAux = getVAux();
        String vAuxText="";
        if(vAux!=-1)
            vAuxText = twoDForm.format(vAux)+"V";
        else 
            vAuxText = "N/A";
        return vAuxText;
    }

    @Override
    public CanReqState getWarnState() {
        return getWarnState(false,15,5);
    }
    
    public CanReqState getWarnState(boolean requiredAux, int auxVoltage, int range) {
        CanReqState state = new CanReqState();
        double vCanBus = getVCanBus();
        StringBuilder sb = new StringBuilder();
        
        // Below 8 V or above 20 V is ERROR, 8 V up to 10 V is WARN, and 10–20 V leaves the type as
        // a new CanReqState has it.
        if((vCanBus<8)||(vCanBus>20)) {
            state.setType(CanReqStateType.ERROR);
        } else if (vCanBus<10) {
            state.setType(CanReqStateType.WARN);
        }
        
        if(vCanBus<10) {
            sb.append("The Remote supply voltage is too low: ");
            sb.append(getVCanBusString());
            sb.append(" is below 10V<br />");
        }
        if(vCanBus>20) {
            sb.append("The Remote supply voltage is too high: ");
            sb.append(getVCanBusString());
            sb.append(" is above 20V<br />");
        }
        
        double aux = getVAux();
        
        // Only when requiredAux is set does the aux value change the type, via setType after the
        // bus check. With 15 and 5, an aux of 0.3 V or 36 V gives ERROR, while 9 V or 21 V gives
        // WARN.
        if(requiredAux) {
            if((aux<0.5)||(aux>(auxVoltage+20))) {
                state.setType(CanReqStateType.ERROR);
            } else if(aux<(auxVoltage-range)||(aux>(auxVoltage+range))) {
                state.setType(CanReqStateType.WARN);
            }
        }
        
        // Low and high aux text is added even when requiredAux is false. With the defaults, 22 V
        // adds "too high" text while the type stays as the bus check left it.
        if(aux<0.5) {
            if(requiredAux) {
                sb.append("The external input is not connected: ");
                sb.append(getVAuxString());
                sb.append(" is below 0.5V<br />");
            }
        } else {
            if(aux<(auxVoltage-range)) {
                sb.append("The external input is too low: ");
                sb.append(getVAuxString());
            } else if(aux>(auxVoltage+range)) {
                sb.append("The external input is too high: ");
                sb.append(getVAuxString());
            }
        }
        state.setHtmlText(sb.toString());
        return state;
    }
}
