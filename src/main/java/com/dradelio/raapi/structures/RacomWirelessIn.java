/*
 * Decodes a received wireless message: status and TX count share byte 0, flag bits sit in byte 1,
 * then room, channel, command, data and sub-data fill bytes 2 to 6, with two 16-bit RSSI values at
 * bytes 7 and 9. Accessors fire no property changes. getStatus joins these into one line, taking
 * the command from getCmd.
 */
package com.dradelio.raapi.structures;

import com.dradelio.raapi.LevelString;
import com.dradelio.util.Raw;

/**
 * Carries no StructureAnnotation, so allocate() and setData() cannot size it; it needs a buffer
 * passed to setData(byte[]) or taken from a Device.
 */
public class RacomWirelessIn extends RaStructureImpl {
	
	public int getTxStatus() {
		return getInt(0);
	}

	public void setTxStatus(int txStatus) {
		setInt(0,txStatus);
	}

	public int getFlags() {
		return getInt(1);
	}

	public void setFlags(int flags) {
		setInt(1, flags);
	}

	public boolean isRelayBit() {
		return getBit(1,0);
	}

	public boolean isNotAPlate() {
		return getBit(1,2);
    }
    
	public boolean isWired() {
		return getBit(1,3);
    }

	public boolean isNewWord() {
		return getBit(1,7);
	}
	
	public int getTxCount() {
		// Overlaps the status byte: the 4-bit field from bit 0 shares byte 0 with whatever
		// setTxStatus wrote.
		return getIntStartingAt(0, 0, 4);
	}

	public void setTxCount(int txCount) {
		setIntStartingAt(0, 0, txCount,4);
	}

	
	public int getRoom() {
		return getInt(2);
	}

	public void setRoom(int room) {
		setInt(2,room);
	}
	
	public int getChannel() {
		return getInt(3);
	}

	public void setChannel(int channel) {
		setInt(3,channel);
	}
	
	public byte[] getPayload() {
		// Builds a new array from bytes 4 to 6, so editing it leaves the structure unchanged.
		return new byte[] {
			fData[4],fData[5],fData[6],};
	}
	
	public int getCmd() {
		int cmd = getInt(4);
		//Racom broadcasts "1" with intensity in data byte.
		if(cmd==1 && getDataByte()>0) {
			// For example, command 1 with data byte 5 is reported as 0x31, which getStatus prints
			// as Scene 5; with data byte 0 it stays 1 and prints Fade Up.
			cmd = 0x31;
		}
		return cmd;
	}

	public void setCmd(int cmd) {
		setInt(4,cmd);
	}
	
	public int getDataByte() {
		return getInt(5);
	}
	
	public void setDataByte(int data) {
		setInt(5,data);
	}
	
	public int getSubDataByte() {
		return getInt(6);
	}
	
	public void setSubDataByte(int subData) {
		setInt(6,subData);
	}

	// 16-bit RSSI of the last packet
	public int getRssi() {
		return getIntStartingAt(7, 0, 16);
	}

	public void setRssi(int rssi) {
		setIntStartingAt(7, 0, rssi,16);
	}	
	
	// 16-bit smoothed RSSI
	public int getRssi_avg() {
		return getIntStartingAt(9, 0, 16);
	}

	public void setRssi_avg(int rssi_avg) {
		setIntStartingAt(9, 0, rssi_avg,16);
	}	
	
	public String getStatus() {
		int roomnumber = getRoom();
		int channel = getChannel();
		int command = getCmd();
		int d2 = getDataByte();
		int d3 = getSubDataByte();
		StringBuilder sb = new StringBuilder();
		sb.append(String.format("Room %d Channel %d - ", roomnumber ,channel));
		// Flag letters: W when wired, P when bit 2 of the flags byte is clear, B when the relay
		// bit is set.
		if(isWired()) {
			sb.append('W');
		}
		if(!isNotAPlate()) {
			sb.append('P');
		}
		if(isRelayBit()) {
			sb.append('B');
		}
		getRssi_avg();
		sb.append(' ');
		sb.append(Raw.ByteArrayTohexString(fData, 2, 7));
		sb.append(' ');
		sb.append(Raw.ByteArrayTohexString(fData, 2, 9));
		sb.append(' ');
		switch (command) {
			case 0x0:
				sb.append("Off");
				break;
			case 0x32:
			case 0x01:
			case 0x02:
				{
				int flags = d2;
				if(command==0x01) {
					flags = 0;
				}
				else if(command==0x02) {
					flags = 1;
				}
				// 0x32 takes the direction from bit 0 of the data byte; 0x01 prints "Fade Up" and 0x02
				// "Fade Down".
				sb.append("Fade ").append((flags & 0x01) == 0x01?"Down":"Up");
				break;
			}
			case 0x03:
			case 0x04:
			case 0x05:
			case 0x06: {
				// The scene number comes from the command itself: 0x03 prints LScene 1 and 0x06
				// prints LScene 4.
				d2 = command - 2;
				sb.append("LScene ").append(d2);
			}
			break;
			case 0x31: {
				sb.append("Scene ").append(d2);
				if (d3 > 0) {
					sb.append(" FR ").append(d3);
				}

				break;
			}
			case 0x0C:
			case 0x34: {
				sb.append(LevelString.intAsString(d2));
				if (d3 > 0) {
					sb.append(" FR ").append(d3);
				}
				break;
			}
			case 0x0B: { //write
				sb.append("Write address ").append(d3).append(" data ").append(String.format("%02X",d2));
				break;
			}
			case 0x33: {
				sb.append("Wireless Toggle ");
				// Bit 7 of the data byte selects a level, bit 6 fading, and bits 4 and 5 add the
				// Native and !Remote markers.
				boolean level = Raw.getBit((byte) d2, 7);
				boolean fade = Raw.getBit((byte) d2, 6);
				if (Raw.getBit((byte) d2, 4)) {
					sb.append("Native ");
				}
				if (Raw.getBit((byte) d2, 5)) {
					sb.append("!Remote ");
				}
				byte tl = (byte) d3;

				if(level) {
					sb.append(LevelString.byteAsString(tl));
				}
				if (fade) {
					sb.append("Fading ");
				}
				if (!level && !fade) {
					sb.append("Scene " ).append(tl & 0xff);
				}

				// Example: data 0x00 with sub-data 3 prints "Wireless Toggle Scene 3+Fade Rate ",
				// since a clear bit 0 appends the marker with no space before it.
				if (!Raw.getBit((byte) d2, 0)) {
					sb.append("+Fade Rate ");
				}

				break;
			}        
                case 0x07: {
                    sb.append("Program Mode");
                    break;
                }                
                case 0x08: {
                    sb.append("Ident");
                    break;
                }                
                case 0x0D: {
                    sb.append("Store");
                    break;
                }                
                case 0x0F: {
                    sb.append("Stop");
                    break;
                }
			default:
				// No separator is added, so command 0x0E prints Unknown14.
				sb.append("Unknown").append(command);
				break;
		}
		return sb.toString();
	}
}
