/*
 * Decodes a 3-byte CAN status reply. Byte 0 carries six flag bits; bytes 1 and 2 hold the values
 * returned by getRec and getTec, which are printed in parentheses after Rx and Tx findings. The
 * message getters reduce the flags to one word per direction, and getWarnState builds HTML
 * paragraphs and a severity in a CanReqState. isEWarn is exposed, but no other method here reads
 * it.
 */
package com.dradelio.raapi.structures;

import com.dradelio.raapi.CanReqState;
import com.dradelio.raapi.CanReqStateType;
import com.dradelio.raapi.EEPROMSource;

@StructureAnnotation(dataLength=3)
public class CanReqCanStatus extends CanReq {
    @Override
    public EEPROMSource getSource() {
        return EEPROMSource.CanStatus;
    }
    
    public boolean isEWarn() {
        return getBit(0,0);
    }
    
    public boolean isRxWarn() {
        return getBit(0,1);
    }
    
    public boolean isTxWarn() {
        return getBit(0,2);
    }
    
    public boolean isRxBusPassive() {
        return getBit(0,3);
    }
    
    public boolean isTxBusPassive() {
        return getBit(0,4);
    }
    
    public boolean isTxBusOff() {
        return getBit(0,5);
    }
    
    public int getRec() {
        return getInt(1);
    }
    
    public int getTec() {
        return getInt(2);
    }
    
    /**
     * Flags are tested from bus off down to warn, so the worst one set wins: bus off plus warn
     * returns "Bus Off". With no flags set the result is "Good".
     */
    public String getTxMessage() {
        if(isTxBusOff()) return "Bus Off";
        if(isTxBusPassive()) return "Bus Passive";
        if(isTxWarn()) return "Warn";
        return "Good";
    }
    
    /**
     * The receive side has no bus-off flag, so only passive and warn are tested.
     */
    public String getRxMessage() {
        if(isRxBusPassive()) return "Bus Passive";
        if(isRxWarn()) return "Warn";
        return "Good";
    }
    
    /**
     * The Tx and Rx chains run independently, and each reports only its most severe flag, so at
     * most two paragraphs result. For example, Tx warn plus Rx bus passive gives two paragraphs
     * and passes WARN, then ERROR, to setTypeIncreaseOnly. With no flags the text is empty and the
     * type is never set.
     */
    @Override
    public CanReqState getWarnState() {
        CanReqState state = new CanReqState();
        StringBuilder sb = new StringBuilder();
        if(isTxBusOff()) {
            sb.append("<p>");
            sb.append("Tx Bus Off: ");
            sb.append("The wired output has failed to send too many times it's been disabled to prevent further conflict.");
            sb.append(" (");
            sb.append(getTec());
            sb.append(")");
            sb.append("</p><br />");
            state.setTypeIncreaseOnly(CanReqStateType.ERROR);
        } else if (isTxBusPassive()) {
            sb.append("<p>");
            sb.append("Tx Bus Passive: ");
            sb.append("The wired output has failed to send too many times it's lisening only to prevent further conflict.");
            sb.append(" (When the output sends a message any device on the bus will acknowledge the message, this device is not receiving the acknowledge).");
            sb.append(" (");
            sb.append(getTec());
            sb.append(")");
            sb.append("</p><br />");
            state.setTypeIncreaseOnly(CanReqStateType.ERROR);
        } else if (isTxWarn()) {
            sb.append("<p>");
            sb.append("Tx Warn: ");
            sb.append("The wired output is failing to recieve some acknowleges when sending messages.");
            sb.append(" (");
            sb.append(getTec());
            sb.append(")");
            sb.append("</p><br />");
            state.setTypeIncreaseOnly(CanReqStateType.WARN);
        }
        if(isRxBusPassive()) {
            sb.append("<p>");
            sb.append("Rx Bus Passive: ");
            sb.append("The receiver is processing invalid messages.");
            sb.append(" (");
            sb.append(getRec());
            sb.append(")");
            sb.append("</p><br />");
            state.setTypeIncreaseOnly(CanReqStateType.ERROR);
        } else if (isRxWarn()) {
            sb.append("<p>");
            sb.append("Rx Warn: ");
            sb.append("The receiver is processing some invalid messages.");
            sb.append(" (");
            sb.append(getRec());
            sb.append(")");
            sb.append("</p><br />");
            state.setTypeIncreaseOnly(CanReqStateType.WARN);
        }
        state.setHtmlText(sb.toString());
        
        return state;
    }
}
