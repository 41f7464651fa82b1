/*
 * Reads and writes a five-byte wireless action stored in the inherited fData buffer, starting at
 * the offset each subclass returns from getActionStart, and renders it as a short readable
 * summary. Each setter reads the old value, writes the byte or bit, then fires a property change
 * with the old and new values, so listeners see the value before the write. Byte 0 holds the room,
 * byte 1 packs the channel in its low four bits with flag bits 4, 6 and 7, byte 2 is the
 * instruction and bytes 3 and 4 carry its data. getQuickText reads these fields back and picks its
 * wording by instruction number.
 */
package com.dradelio.raapi.structures;

import com.dradelio.raapi.LevelString;
import com.dradelio.util.Raw;

/**
 * A base class that deals with a wireless action
 * 
 */
public abstract class WirelessActionStructure extends RaStructureImpl implements MultiDataInterface {

	/**
	 * Offset into fData of the action's first byte; every accessor adds 0 to 4 to it, so the
	 * buffer must hold at least five bytes from there.
	 */
	public abstract Integer getActionStart();

	public final static String PROP_ROOM = "PROP_ROOM";
	public final static String PROP_CHANNEL = "PROP_CHANNEL";
	public final static String PROP_PREVIOUSCHANNEL = "PROP_PREVIOUSCHANNEL";
	public final static String PROP_USELOCAL = "PROP_USELOCAL";
	public final static String PROP_PREVIOUSROOM = "PROP_PREVIOUSROOM";
	public final static String PROP_INSTRUCTION = "PROP_INSTRUCTION";
	public final static String PROP_DATA0 = "PROP_DATA0";
	public final static String PROP_DATA1 = "PROP_DATA1";

	/* Room */
	public int getRoom() {
		// Masking with 0xFF returns the room unsigned, 0 to 255, rather than a negative Java byte.
		return fData[getActionStart() + 0] & 0xFF;
	}

	public void setRoom(int room) {
		int oldValue = getRoom();
		// Only the low eight bits are kept, so 256 is stored as 0 while the event still reports
		// 256.
		fData[getActionStart() + 0] = (byte) (room & 0xFF);
		propertyChangeSupport.firePropertyChange(PROP_ROOM, oldValue, room);
	}

	/* Channel (lower 4 bits) */
	public int getChannel() {
		return fData[getActionStart() + 1] & 0xF;
	}

	public void setChannel(int channel) {
		int oldValue = getChannel();
		// Clears only the low nibble so the flag bits 4, 6 and 7 sharing this byte survive; the
		// add then acts as an OR because the nibble is zero, e.g. 0xD3 with channel 5 becomes 0xD0
		// then 0xD5.
		fData[getActionStart() + 1] &= 0xF0;
		fData[getActionStart() + 1] += (byte) (channel & 0xf);
		propertyChangeSupport.firePropertyChange(PROP_CHANNEL, oldValue, channel);
	}

	/* Previous Channel (bit 4 on byte 1) */
	public boolean isPreviousChannel() {
		return getBit(getActionStart() + 1, 4);
	}

	public void setPreviousChannel(boolean previousChannel) {
		boolean oldValue = isPreviousChannel();
		setBit(getActionStart() + 1, 4, previousChannel);
		propertyChangeSupport.firePropertyChange(PROP_PREVIOUSCHANNEL, oldValue, previousChannel);
	}

	/* Local (bit 6 on byte 1) */
	public boolean isUseLocal() {
		return getBit(getActionStart() + 1, 6);
	}

	public void setUseLocal(boolean useLocal) {
		boolean oldValue = isUseLocal();
		setBit(getActionStart() + 1, 6, useLocal);
		propertyChangeSupport.firePropertyChange(PROP_USELOCAL, oldValue, useLocal);
	}

	/* Previous Room (bit 7 on byte 1) */
	public boolean isPreviousRoom() {
		return getBit(getActionStart() + 1, 7);
	}

	public void setPreviousRoom(boolean previousRoom) {
		boolean oldValue = isPreviousRoom();
		setBit(getActionStart() + 1, 7, previousRoom);
		propertyChangeSupport.firePropertyChange(PROP_PREVIOUSROOM, oldValue, previousRoom);
	}

	/* Instruction */
	public int getInstruction() {
		return fData[getActionStart() + 2] & 0xFF;
	}

	public void setInstruction(int instruction) {
		int oldValue = getInstruction();
		fData[getActionStart() + 2] = (byte) (instruction & 0xFF);
		propertyChangeSupport.firePropertyChange(PROP_INSTRUCTION, oldValue, instruction);
	}

	/* Data 0 (byte 3) */
	public byte getData0() {
		// Mask then cast back yields the same signed byte, so a stored 0xFF comes back as -1,
		// which the instruction 48 branch tests for.
		return (byte) (fData[getActionStart() + 3] & 0xFF);
	}

	public void setData0(byte data0) {
		byte oldValue = getData0();
		fData[getActionStart() + 3] = (byte) (data0 & 0xFF);
		propertyChangeSupport.firePropertyChange(PROP_DATA0, oldValue, data0);
	}

	/* Data 1 (byte 4) */
	public byte getData1() {
		return (byte) (fData[getActionStart() + 4] & 0xFF);
	}

	public void setData1(byte data1) {
		byte oldValue = getData1();
		fData[getActionStart() + 4] = (byte) (data1 & 0xFF);
		propertyChangeSupport.firePropertyChange(PROP_DATA1, oldValue, data1);
	}

	public String getQuickText() {
		StringBuilder sb = new StringBuilder();
		getQuickText(sb);

		return sb.toString();
	}

	/**
	 * gets a short string summary of a wireless action
	 * 
	 * @param sb the builder the summary is appended to
	 */
	public void getQuickText(StringBuilder sb) {
		// Set once a room or channel prefix is written, so the " :: " separator appears only when
		// something precedes the instruction text.
		boolean showSep = false;

		// The room prefix is skipped only when local is set without previous room; with both flags
		// set, "Local" wins in the branch below. A room of 0 with neither flag prints "R:All".
		if (!isUseLocal() || isPreviousRoom()) {
			sb.append("R:");
			if (isUseLocal()) {
				sb.append("Local");
			} else if (isPreviousRoom()) {
				sb.append("Prev");
			} else {
				if (getRoom() == 0)
					sb.append("All");
				else
					sb.append(getRoom());
			}

			sb.append(' ');
			showSep = true;
		}

		// The channel prefix appears for a non-zero channel or when previous channel is set, which
		// takes priority; e.g. room 3, channel 2 and instruction 1 give "R:3 C:2 :: Fade Up".
		if (!(getChannel() == 0) || isPreviousChannel()) {
			sb.append("C:");
			if (isPreviousChannel()) {
				sb.append("Prev");
			} else {
				if (getChannel() == 0)
					sb.append("All");
				else
					sb.append(getChannel());
			}
			showSep = true;
		}

		if (showSep) {
			sb.append(" :: ");
		}

		// Instruction numbers not listed fall to the default and print as "I:" followed by the
		// number.
		switch (getInstruction()) {

		case 0:
			sb.append("Off");
			break;
		case 1:
			sb.append("Fade Up");
			break;
		case 2:
			sb.append("Fade Down");
			break;
		case 3:
			sb.append("Scene 1");
			break;
		case 4:
			sb.append("Scene 2");
			break;
		case 5:
			sb.append("Scene 3");
			break;
		case 6:
			sb.append("Scene 4");
			break;
		case 8:
			sb.append("Ident");
			break;

		case 13:
			sb.append("Store");
			break;
		case 15:
			sb.append("Stop");
			break;

		case 12:
		case 52:

			// Level instructions 12 and 52 print data 0 through LevelString; any non-zero data 1
			// adds only the " + Fade Rate " suffix, not its value.
			sb.append(LevelString.byteAsString(getData0()));
			if (getData1() != 0) {
				sb.append(" + Fade Rate ");

			}
			break;

		case 48: {
			// data 0 above 16 selects room mode, except 0xFF (macro local); otherwise macro control
			if ((getData0() & 0xFF) > 16 && getData0() != -1) {
				// Room mode
				sb.append("Room/Channel Update");
			} else {
				// macro control mode
				int macroControl = (getData1() & 0xff) >> 5; // top 3 bits of data 1 are the mode

				// Worked case: data 0 of 0x05 and data 1 of 0x23 give mode 1 and step 3 + 1,
				// printing "Macro ID:6 Step:4 Start".
				if (getData0() == -1) {
					sb.append("Macro Local");
				} else {
					sb.append("Macro ID:");
					// Macro and step numbers are shown one-based, so a stored 0 prints as 1.
					sb.append((getData0() & 0xff) + 1);
				}

				if ((macroControl == 1) || (macroControl == 4)) // 1 = START, 4 = SET MACRO STEP
				{
					sb.append(" Step:");
					sb.append((getData1() & 0xf) + 1);
				}

				sb.append(" ");
				switch (macroControl) {
				case 0:
					sb.append("Stop");
					break;
				case 1:
					sb.append("Start");
					break;
				case 2:
					sb.append("Pause");
					break;
				case 3:
					sb.append("Continue");
					break;
				case 4:
					sb.append("Set Step");
					break;
				default:
					sb.append("Unknown");
					break;
				}
			}
		}
			break;

		case 49:
			sb.append("Scene ");
			// The scene number is printed unsigned, so a stored 0xC8 shows as 200.
			sb.append(getData0() & 0xff);
			if (getData1() != 0) {
				sb.append(" + Fade Rate ");

			}
			break;

		case 80:
			sb.append("Motor Cmd: ");
			sb.append(getData0() & 0xff);
			break;

		case 81:
			sb.append("Motor Speed: ");
			sb.append(getData0() & 0xff);
			break;

		case 51: {
			sb.append("Toggle ");
			// Data 1 packs the toggle options: bit 7 means data 0 is a level, bit 6 adds "Fading",
			// bit 5 clear adds "Remote", and bit 0 clear adds the fade-rate suffix.
			boolean level = Raw.getBit(getData1(), 7);
			boolean fade = Raw.getBit(getData1(), 6);
			boolean local = !Raw.getBit(getData1(), 5);
			byte tl = getData0();

			if (local)
				sb.append("Remote ");

			if (level)
				sb.append(LevelString.byteAsString(tl));

			if (fade)
				sb.append("Fading ");

			// With neither the level nor the fade bit set, data 0 is read as a scene number
			// instead.
			if (!level && !fade) {
				sb.append("Scene ");
				sb.append(tl & 0xff);
			}

			if (!Raw.getBit(getData1(), 0)) {
				sb.append(" + Fade Rate ");
			}

		}
			break;

		case 255:
			sb.append("No Action");
			break;

		default:
			sb.append("I:");
			sb.append(getInstruction());

			break;
		}
	}
}
