/*
 * Renders a 7-byte RS485 action packet as short display text, alongside box address and circuit
 * fields that fire property changes when set. getQuickText switches on the signed action-type byte
 * at getActionStart and reads the following bytes differently for each type, using sceneList,
 * toggleBetween and LevelString for lookups.
 */
package com.dradelio.raapi.structures;

import com.dradelio.raapi.LevelString;
import com.dradelio.util.Raw;

/**
 * Byte 0 is the box address, byte 1 the box circuit, and the action fills bytes 2 to 6.
 */
@StructureAnnotation(dataLength = 7)
public class RS485RAKPacket extends ActionStructure       {
    
    @Override
    public int getActionStart() {
        return 2;
    }    
    public static final String PROP_BOXADDRESS = "PROP_BOXADDRESS";
    public static final String PROP_BOXCIRCUIT = "PROP_BOXCIRCUIT";
    
    public int getBoxAddress() {
        return fData[0]&0xff;
    }

    public void setBoxAddress(int boxAddress) {
        int oldBoxAddress = getBoxAddress();
        setIntStartingAt(0, 0, boxAddress, 8);
        propertyChangeSupport.firePropertyChange(PROP_BOXADDRESS, oldBoxAddress, boxAddress);
    }    
    public int getBoxCircuit() {
        return fData[1]&0xff;
    }

    public void setBoxCircuit(int boxCircuit) {
        int oldBoxCircuit = getBoxCircuit();
        setIntStartingAt(1, 0, boxCircuit, 8);
        propertyChangeSupport.firePropertyChange(PROP_BOXCIRCUIT, oldBoxCircuit, boxCircuit);
    }
    @Override
	public String getQuickText() {
		int start = getActionStart();
        // The switch is on a signed byte, so 0xFF arrives as -1 and selects No Action.
        switch (fData[start]) {
            case 49:
                return sceneList[fData[start +2]];
            case 50:
				if(Raw.getBit(fData[start+1],0)) {
                    return "Fade Down";
                }
                else {
                    return "Fade Up";
                }
            case 51:
				// With bit 7 of the first parameter byte set, the toggle always shows entry 0;
				// otherwise the third action byte, read unsigned, picks the entry.
				boolean level = Raw.getBit(fData[start+1],7);
				if(level) {
					return "Toggle: "+toggleBetween[0];
				}
				return "Toggle: "+toggleBetween[fData[start+2]&0xff];
            case 52:
				return LevelString.byteAsString(fData[start+2]);
            case -1:
                return "No Action";
            case 53:
                return "Read Channel";

			case 0:
			case 1:
                // Example: action bytes 1, 3, 20, 5, 9 give "Room Command: 9 Add: 3 Data: 20";
                // scope codes other than 0, 4 and 5 print Invalid Room.
                StringBuilder sb = new StringBuilder();
                if(fData[start+3]==0) {
                    sb.append("House");
                }
                else if(fData[start+3]==4) {
                    sb.append("Group");
                }
                else if(fData[start+3]==5) {
                    sb.append("Room");
                }
                else {
                    sb.append("Invalid Room ");
                }
                sb.append(" Command: ");
                sb.append(fData[start+4]&0xff);
                sb.append(" Add: ");
                sb.append(fData[start+1]&0xff);
                sb.append(" Data: ");
                sb.append(fData[start+2]&0xff);
                return sb.toString();

            default:
                // Unrecognised types print the signed value, so 0x80 shows as -128.
                return "Action ID: " + fData[start];
        }
    }                

}
