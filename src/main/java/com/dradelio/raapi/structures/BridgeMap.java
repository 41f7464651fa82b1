/*
 * Reads and writes a mapping record whose annotation declares a data length of 20: a trigger
 * (room, channel, command, subcommand and a day/night/time/weekday condition) in bytes 0 to 7,
 * followed by an action that the inherited ActionStructure reads from byte 9. Flag setters fire
 * property-change events, while the room, channel, command, time and day setters write bytes
 * silently. getQuickTextWithMapRoom combines the friendly trigger name, the condition text, a
 * command label from commandToCommandIndex and getCommandVals, and the inherited action text into
 * one line.
 */
package com.dradelio.raapi.structures;

import com.dradelio.raapi.CanFriendlyNamer;
import com.dradelio.raapi.Room;
import com.dradelio.util.Raw;

@StructureAnnotation(dataLength = 20)
public class BridgeMap extends ActionStructure implements MappingInterface, MultiDataInterface {
    public static final String PROP_Active_PROPERTY = "ActiveProperty";
    public static final String PROP_Deleted_PROPERTY = "DeletedProperty";
    public static final String PROP_Special_PROPERTY = "SpecialProperty";
	/**
	 * Byte 0 packs active (bit 0), deleted (bit 1), room bits 8-9 (bits 2-3), day (4), night (5),
	 * macro (6) and special (7).
	 */
	@Override
	public void setActive(boolean val) {
		boolean oldVal = isActive();
		setBit(0, 0, val);
		propertyChangeSupport.firePropertyChange(PROP_Active_PROPERTY, oldVal,
				val);
	}

	@Override
	public boolean isActive() {
		return getBit(0, 0);
	}

	@Override
	public boolean isDeleted() {
		return getBit(0, 1);
	}

	@Override
	public void setDeleted(boolean val) {
		boolean oldVal = isDeleted();
		setBit(0, 1, val);
		propertyChangeSupport.firePropertyChange(PROP_Deleted_PROPERTY,
				oldVal, val);
	}
	

	@Override
	public void setDay(boolean val) {
		boolean oldVal = isDay();
		setBit(0, 4, val);
		propertyChangeSupport.firePropertyChange("DayProperty", oldVal,
				val);
	}

	@Override
	public boolean isDay() {
		return getBit(0, 4);
	}

	@Override
	public void setNight(boolean val) {
		boolean oldVal = isNight();
		setBit(0, 5, val);
		propertyChangeSupport.firePropertyChange("NightProperty", oldVal,
				val);
	}

	@Override
	public boolean isNight() {
		return getBit(0, 5);
	}

	/**
	 * The time flag is bit 6 of byte 5, the byte that also holds minutes in bits 0-5 and the
	 * negative-offset flag in bit 7.
	 */
	@Override
	public void setTime(boolean val) {
		boolean oldVal = isTime();
		setBit(5, 6, val);
		propertyChangeSupport.firePropertyChange("TimeProperty", oldVal,
				val);

	}

	@Override
	public boolean isTime() {
		return getBit(5, 6);
	}

	@Override
	public void setMacro(boolean val) {
		boolean oldVal = isMacro();
		setBit(0, 6, val);
		propertyChangeSupport.firePropertyChange("MacroProperty", oldVal,
				val);
	}

	@Override
	public boolean isMacro() {
		return getBit(0, 6);
	}
	
    @Override
    public void setSpecial(boolean val) {
        boolean oldVal = isSpecial();
        setBit(0, 7, val);
        propertyChangeSupport.firePropertyChange(PROP_Special_PROPERTY, oldVal, val);
    }

    @Override
    public boolean isSpecial() {
        return getBit(0, 7);
    }

	// bits 8-9 of the room number are kept in bits 2-3 of byte 0
	@Override
	public int getMapRoom() {
		// For example, byte 1 = 0x2C (44) with byte 0 bits 2-3 = 0b10 gives 0x8 << 6 = 512, so the
		// room is 556.
		return (fData[1] & 0xFF) + ((fData[0] & 0xC) << 6);
	}

	/**
	 * Clears bits 2-3 of byte 0 before adding, so += acts as OR. For 556: the low byte is 44 and
	 * (556 >> 6) & 0x0C = 8. Rooms above 1023 lose their upper bits.
	 */
	@Override
	public void setMapRoom(int room) {
		fData[1] = (byte) (room & 0x00FF);
		fData[0] = (byte) (fData[0] & 0xF3);
		fData[0] += (room >> 6) & 0x0C;
	}

	@Override
	public int getMapChannel() {
	    return fData[2] & 0xFF;
	}

	/**
	 * These trigger setters fire no property-change event.
	 */
	@Override
	public void setMapChannel(int channel) {
		fData[2] = (byte) (channel & 0xFF);
	}

	@Override
	public int getMapCommand() {
	    return fData[3] & 0xFF;
	}

	@Override
	public void setMapCommand(int command) {
	    fData[3] = (byte) (command & 0xFF);
	}

	@Override
	public int getSubCommand() {
		return fData[4] & 0xFF;
	}

	@Override
	public void setSubCommand(int subCommand) {
		fData[4] = (byte) (subCommand & 0xFF);
	}

	/**
	 * Six bits, range 0-63. Hours use five bits of byte 6 (0-31), and bit 5 of byte 6 is the wild
	 * flag.
	 */
	@Override
	public int getMinutes() {
		return fData[5] & 0x3F;
	}

	@Override
	public void setMinutes(int mins) {
		setIntStartingAt(5, 0, mins, 6);
	}

	@Override
	public void setNegOffset(boolean val) {
		fData[5] = Raw.setBit(fData[5], 7, val);
	}

	@Override
	public boolean isNegOffset() {
		return Raw.getBit(fData[5], 7);
	}

	/**
	 * Byte 9 is where getActionStart places the action part, so this bit lies in the action data.
	 */
	public void setRemote(boolean val) {
		setBit(9, 6, val);
	}

	public boolean isRemote() {
		return getBit(9, 6);
	}

	@Override
	public int getHours() {
		return fData[6] & 0x1F;
	}

	@Override
	public void setHours(int hours) {
		setIntStartingAt(6, 0, hours, 5);
	}

	public boolean isWild() {
		return Raw.getBit(fData[6], 5);
	}

	public void setWild(boolean val) {
		boolean oldVal = isWild();
		fData[6] = Raw.setBit(fData[6], 5, val);
		propertyChangeSupport.firePropertyChange("WildProperty",
				oldVal, val);

	}

	/**
	 * One bit per day: bits 1 to 6 print as M T W T F S, and bit 0 prints last as S.
	 */
	@Override
	public byte getDays() {
		return fData[7];
	}

	@Override
	public void setDays(byte days) {
		fData[7] = days;
	}

	/**
	 * Offset where the inherited ActionStructure starts reading the action fields.
	 */
	@Override
	public int getActionStart() {
		return 9;
	}

	@Override
	public int getActiveByte() {
		return 0;
	}
	
	@Override
    public String toString() {
        return String.format("r: %d ch:%d -> r: %d ch: %d", getMapRoom(), getMapChannel(), getActionRoom(), getActionChannel());
	}

	@Override
	public String getQuickText() {
	    return getQuickTextWithMapRoom(null, null);
	}
	 /**
	  * The condition is chosen in priority order: day, then night, then time, then the weekday
	  * mask.
	  */
	 public String getQuickTextWithMapRoom(Room srcRoom, Room destRoom) {
        MappingInterface bmi = this;
        String extra;

        if (bmi.isDay()) {
            extra = "Day";
        } else {
            if (bmi.isNight()) {
                extra = "Night";
            } else {
                if (bmi.isTime()) {
                    // Negative offsets are not zero-padded, so 1h5m prints "-1:5", while a
                    // positive time prints "01:05".
                    if (bmi.isNegOffset()) {
                        extra = "-" + bmi.getHours() + ":" + bmi.getMinutes();
                    } else {
                        extra = String.format("%02d:%02d", bmi.getHours(), bmi.getMinutes());
                    }
                } else {
                    byte days = bmi.getDays();
                    StringBuilder sb = new StringBuilder();
                    // Zero prints "NO DAYS!". When bits 0-6 are all set (0x7F) the text stays
                    // empty, and bit 7 is ignored in that test. For example, 0x03 gives "MS".
                    if (days == 0) {
                        sb.append("NO DAYS!");
                    } else if ((days & 0x7F) != 0x7F) {
                        if (Raw.getBit(days, 1)) {
                            sb.append('M');
                        }
                        if (Raw.getBit(days, 2)) {
                            sb.append('T');
                        }
                        if (Raw.getBit(days, 3)) {
                            sb.append('W');
                        }
                        if (Raw.getBit(days, 4)) {
                            sb.append('T');
                        }
                        if (Raw.getBit(days, 5)) {
                            sb.append('F');
                        }
                        if (Raw.getBit(days, 6)) {
                            sb.append('S');
                        }
                        if (Raw.getBit(days, 0)) {
                            sb.append('S');
                        }
                    }
                    extra = sb.toString();
                }
            }
        }
        StringBuilder mapRoomChannel = new StringBuilder();
        CanFriendlyNamer.getFriendlyRoomChannel(mapRoomChannel,getMapRoom(), getMapChannel(),srcRoom);
        
        StringBuilder actionMessage = new StringBuilder();
        super.getQuickTextWithRoom(actionMessage,destRoom);
        // The label comes from the trigger's command and subcommand, not from the action part. A
        // trigger with no label shows its command number.
        int commandIndex = commandToCommandIndex(bmi.getMapCommand(), bmi.getSubCommand());
        // commandIndex is unboxed from the Integer result, and any negative value falls back to
        // the raw command number.
        String commandText = commandIndex < 0 ? "Command " + bmi.getMapCommand() : getCommandVals()[commandIndex];
        return String.format("%s %s %s -> %s", mapRoomChannel, extra, commandText, actionMessage.toString());

    }

    /**
     * A new 20-entry array on each call, indexed by the values commandToCommandIndex returns.
     */
    @Override
    public String[] getCommandVals() {
        return new String[] { "Off", "Fade Up", "Fade Down", "Scene 1", "Scene 2", "Scene 3", "Scene 4", "Scene 5", "Scene 6", "Scene 7", "Scene 8", "Scene 9", "Scene 10", "Scene 11", "Scene 12", "Scene 13",
                "Scene 14", "Scene 15", "Scene 16", "Stop" };
    }

    @Override
    public Integer commandToCommandIndex(int command, int subCommand) {
        // Commands 0-6 map to the same index, for example command 3 gives "Scene 1".
        if (command < 7 && command >= 0) {
            return command;
        } else {
            switch (command) {
            // Command 15 maps to index 19, "Stop".
            case 15:
                return 19;
            case 49:
                // Subcommand 0 is "Off", and subcommands 1-16 map to "Scene 1" to "Scene 16" (for
                // example 5 → 7 → "Scene 5"). Higher subcommands have no label.
                if (subCommand == 0) {
                    return 0;
                } else if (subCommand > 16) {
                    return -1;
                } else {
                    return subCommand + 2;
                }
            case 50:
                // An odd subcommand gives "Fade Down" and an even one gives "Fade Up".
                if ((subCommand & 1) == 1) {
                    return 2;
                } else {
                    return 1;
                }
            default:
                return -1;

            }
        }

    }
}
