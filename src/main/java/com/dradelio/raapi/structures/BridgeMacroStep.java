/*
 * Wraps a record whose annotation declares a data length of 12 (fData) and exposes its packed bits
 * and bytes as the properties of one macro step. Byte 0 holds the step-kind flags. Byte 1 holds
 * the pause, timeout, remote and local bits, or a whole special-command byte. Bytes 2 to 5 hold
 * seconds, room, channel or goto targets, depending on which accessor reads them. Each setter
 * reads the old value, writes the bytes, then fires a PropertyChangeEvent through the shared
 * propertyChangeSupport. getQuickTextWithRoom picks goto, delay or command text from the flags and
 * passes command steps to an ActionStructure view of the same data.
 */
package com.dradelio.raapi.structures;

import com.dradelio.raapi.Room;
import com.dradelio.util.Raw;

import java.beans.PropertyChangeSupport;

@StructureAnnotation(dataLength = 12)
public class BridgeMacroStep extends RaStructureImpl implements
		MultiDataInterface, MacroStep {
	public static final String PROP_Active_PROPERTY = "ActiveProperty";
	public static final String PROP_Deleted_PROPERTY = "DeletedProperty";
	public static final String PROP_Goto_PROPERTY = "GotoProperty";
	public static final String PROP_End_PROPERTY = "EndProperty";
	public static final String PROP_Comment_PROPERTY = "CommentProperty";
	public static final String PROP_Delay_PROPERTY = "DelayProperty";
	public static final String PROP_Special_PROPERTY = "SpecialProperty";
	private static final long serialVersionUID = 1L;
	public final static String PROP_RAWSECONDS = "PROP_RAWSECONDS";
	public final static String PROP_PAUSE = "PROP_PAUSE";
	public final static String PROP_TIMEOUT = "PROP_TIMEOUT";
	public final static String PROP_LOCAL = "PROP_LOCAL";
	public final static String PROP_REMOTE = "PROP_REMOTE";
	public final static String PROP_ROOM = "PROP_ROOM";
	public final static String PROP_CHANNEL = "PROP_CHANNEL";
	public final static String PROP_MACRONUMBER = "PROP_MACRONUMBER";
	public final static String PROP_MACROSTEP = "PROP_MACROSTEP";
	public final static String PROP_SPECIALCOMMAND = "PROP_SPECIALCOMMAND";
	public final static String PROP_SPECIALSUBCOMMAND = "PROP_SPECIALSUBCOMMAND";
	public final static String PROP_DONTCARE = "PROP_DONTCARE";

	@Override
	public void setActive(boolean val) {
		boolean oldVal = isActive();
		fData[0] = Raw.setBit(fData[0], 0, val);
		propertyChangeSupport.firePropertyChange(PROP_Active_PROPERTY, oldVal,
				val);
	}

	@Override
	public boolean isActive() {
		return Raw.getBit(fData[0], 0);
	}

	@Override
	public boolean isDeleted() {
		// A step with no data yet reads as not deleted, so this can be queried before data is
		// loaded.
		if (fData == null)
			return false;
		return Raw.getBit(fData[0], 1);
	}

	@Override
	public void setDeleted(boolean val) {
		boolean oldVal = isDeleted();
		fData[0] = Raw.setBit(fData[0], 1, val);
		propertyChangeSupport.firePropertyChange(PROP_Deleted_PROPERTY, oldVal,
				val);
	}

	@Override
	public void setGoto(boolean val) {
		boolean oldVal = isGoto();
		fData[0] = Raw.setBit(fData[0], 2, val);
		propertyChangeSupport.firePropertyChange(PROP_Goto_PROPERTY, oldVal,
				val);
	}

	@Override
	public boolean isGoto() {
		if (fData == null)
			return false;
		return Raw.getBit(fData[0], 2);
	}

	@Override
	public void setEnd(boolean val) {
		boolean oldVal = isEnd();
		fData[0] = Raw.setBit(fData[0], 3, val);
		propertyChangeSupport.firePropertyChange(PROP_End_PROPERTY, oldVal, val);
	}

	@Override
	public boolean isEnd() {
		if (fData == null)
			return false;
		return Raw.getBit(fData[0], 3);
	}

	public void setComment(boolean val) {
		boolean oldVal = isComment();
		fData[0] = Raw.setBit(fData[0], 4, val);
		propertyChangeSupport.firePropertyChange(PROP_Comment_PROPERTY, oldVal,
				val);
	}

	public boolean isComment() {
		if (fData == null)
			return false;
		return Raw.getBit(fData[0], 4);
	}

	public void setDelay(boolean val) {
		boolean oldVal = isDelay();
		fData[0] = Raw.setBit(fData[0], 5, val);
		propertyChangeSupport.firePropertyChange(PROP_Delay_PROPERTY, oldVal,
				val);
	}

	public boolean isDelay() {
		if (fData == null)
			return false;
		return Raw.getBit(fData[0], 5);
	}
	
	/**
	 * Bits 4, 5 and 6 of byte 0 mark comment, delay and special steps, next to bits 2 and 3 for
	 * goto and end.
	 */
	public void setSpecial(boolean val) {
        boolean oldVal = isSpecial();
        fData[0] = Raw.setBit(fData[0], 6, val);
        propertyChangeSupport.firePropertyChange(PROP_Special_PROPERTY, oldVal,
                val);
    }

    public boolean isSpecial() {
        if (fData == null) {
            return false;
        }
        return Raw.getBit(fData[0], 6);
    }

	/**
	 * Index of the byte holding the active flag, the byte whose bit 0 setActive writes.
	 */
	@Override
	public int getActiveByte() {
		return 0;
	};

	/**
	 * Replaces the support that every setter fires through. Setters dereference it without a
	 * check, so it must be set before any setter runs.
	 */
	void setPropertyChangeSupport(
			PropertyChangeSupport propertyChangeSupport) {
		this.propertyChangeSupport = propertyChangeSupport;
	}

	/**
	 * Little-endian, with byte 2 low and byte 3 high. For example, 300 (0x012C) is stored as byte
	 * 2 = 0x2C and byte 3 = 0x01, and reads back as 1*256 + 44 = 300. Values above 65535 lose
	 * their upper bits.
	 */
	@Override
	public int getRawSeconds() {
		return ((fData[3] & 0xFF) << 8) + (fData[2] & 0xFF);
	}

	@Override
	public void setRawSeconds(int rawSeconds) {
		int oldRawSeconds = getRawSeconds();
		fData[3] = (byte) (rawSeconds >> 8 & 0xFF);
		fData[2] = (byte) (rawSeconds & 0xFF);
		propertyChangeSupport.firePropertyChange(PROP_RAWSECONDS,
				oldRawSeconds, rawSeconds);
	}

	/**
	 * Byte 1 packs pause (bit 0), timeout (bit 1), remote (bit 6) and local (bit 7).
	 */
	public boolean isPause() {
		return Raw.getBit(fData[1], 0);
	}

	public void setPause(boolean pause) {
		boolean oldPause = isPause();
		fData[1] = Raw.setBit(fData[1], 0, pause);
		propertyChangeSupport.firePropertyChange(PROP_PAUSE, oldPause, pause);
	}

	@Override
	public boolean isTimeout() {
		return Raw.getBit(fData[1], 1);
	}

	@Override
	public void setTimeout(boolean timeout) {
		boolean oldTimeout = isTimeout();
		fData[1] = Raw.setBit(fData[1], 1, timeout);
		propertyChangeSupport.firePropertyChange(PROP_TIMEOUT, oldTimeout,
				timeout);
	}

	@Override
	public boolean isLocal() {
		return Raw.getBit(fData[1], 7);
	}

	@Override
	public void setLocal(boolean local) {
		boolean oldLocal = isLocal();
		fData[1] = Raw.setBit(fData[1], 7, local);
		propertyChangeSupport.firePropertyChange(PROP_LOCAL, oldLocal, local);
	}

	public boolean isRemote() {
		return Raw.getBit(fData[1], 6);
	}

	public void setRemote(boolean remote) {
		boolean oldRemote = isRemote();
		fData[1] = Raw.setBit(fData[1], 6, remote);
		propertyChangeSupport
				.firePropertyChange(PROP_REMOTE, oldRemote, remote);
	}

	@Override
	public int getRoom() {
		return getLEndIntStartingAt(2, 0, 10);
	}

	@Override
	public void setRoom(int room) {
		int oldRoom = getRoom();
		setLEndIntStartingAt(2, 0, room, 10);
		propertyChangeSupport.firePropertyChange(PROP_ROOM, oldRoom, room);

	}

	/**
	 * Channel is all of byte 3, the same byte that getRawSeconds uses as its high byte and
	 * getDontCare returns.
	 */
	@Override
	public int getChannel() {
		return fData[3] & 0xFF;
	}

	@Override
	public void setChannel(int channel) {
		int oldChannel = getChannel();
		fData[3] = (byte) (channel & 0xFF);
		propertyChangeSupport.firePropertyChange(PROP_CHANNEL, oldChannel,
				channel);
	}

	/**
	 * Stored zero-based, so a stored 4 reads as macro 5.
	 */
	public int getMacroNumber() {
		return (fData[4] & 0xFF) + 1;
	}

	/**
	 * Values below 1 are clamped to 1. Values above 256 wrap, so 257 is stored as 0 and reads back
	 * as 1. The event reports the requested number, not the stored one.
	 */
	public void setMacroNumber(int macroNumber) {
		if (macroNumber < 1)
			macroNumber = 1;
		int oldMacroNumber = getMacroNumber();
		fData[4] = (byte) ((macroNumber - 1) & 0xFF);
		propertyChangeSupport.firePropertyChange(PROP_MACRONUMBER,
				oldMacroNumber, macroNumber);

	}

	public int getMacroStep() {
		return fData[5] & 0xFF;
	}

	public void setMacroStep(int macroStep) {
		int oldMacroStep = getMacroStep();
		fData[5] = (byte) (macroStep & 0xFF);
		propertyChangeSupport.firePropertyChange(PROP_MACROSTEP, oldMacroStep,
				macroStep);

	}

	/**
	 * Reads and writes all of byte 1, so setSpecialCommand overwrites the pause, timeout, remote
	 * and local bits at once.
	 */
	public int getSpecialCommand() {
		return fData[1] & 0xFF;
	}

	public void setSpecialCommand(int specialCommand){
		int oldSpecialCommand = getSpecialCommand();
		fData[1] = (byte)(specialCommand & 0xFF);
		propertyChangeSupport.firePropertyChange(PROP_SPECIALCOMMAND, oldSpecialCommand, specialCommand);
	}
	
	public int getSpecialSubCommand() {
		return fData[2] & 0xFF;
	}
	
	public void setSpecialSubCommand(int specialSubCommand){
		int oldSpecialSubCommand = getSpecialSubCommand();
		fData[2] = (byte)(specialSubCommand & 0xFF);
		propertyChangeSupport.firePropertyChange(PROP_SPECIALSUBCOMMAND, oldSpecialSubCommand, specialSubCommand);
	}
	
	public int getDontCare() {
		return fData[3] & 0xFF;
	}
	
	public void setDontCare(int dontCare){
		int oldDontCare = getDontCare();
		fData[3] = (byte) (dontCare & 0xFF);
		propertyChangeSupport.firePropertyChange(PROP_DONTCARE, oldDontCare, dontCare);
	}

	/**
	 * A step counts as a command when none of comment, delay, goto, pause, timeout or special is
	 * set. The end, active, local and remote bits do not affect the result.
	 */
	@Override
	public boolean isCommand() {
		return !(isComment() || isDelay() || isGoto() || isPause()
				|| isTimeout() || isSpecial());
	}

	/**
	 * Clears seven flag bits one at a time, firing a separate change event for each. After this,
	 * isCommand returns true.
	 */
	@Override
	public void forceCommand() {
		setPause(false);
		setGoto(false);
		setDelay(false);
		setEnd(false);
		setSpecial(false);
		setComment(false);
		setTimeout(false);
	}

	public String getQuickText() {
		return getQuickTextWithRoom(null);
	}

    /**
     * Goto is checked first, so a step with both goto and delay set shows as a goto. Local gotos
     * show only the step; others also show the one-based macro number.
     */
    public String getQuickTextWithRoom(Room currentRoomOptional) {
        if (isGoto()) {
            if (isLocal()) {
                return "Goto Step " + getMacroStep();
            } else {
                return "Goto Macro " + getMacroNumber() + " Step " + getMacroStep();
            }
        } else if (isDelay()) {
            // Pause is read only inside the delay branch. With timeout also set, the raw seconds
            // are shown as a timeout.
            if (isPause()) {
                if (isTimeout()) {
                    return "Timeout :" + getRawSeconds() + " secs";
                } else {
                    return "Pause";
                }
            } else {
                return "Delay:" + getRawSeconds() + "s";
            }
        } else {
            // the action part of a command step starts at byte 1
            ActionStructure macroStepData = new ActionStructure() {
                @Override
                public int getActionStart() {
                    return 1;
                }
            };
            macroStepData.setData(getData());
            StringBuilder sb = new StringBuilder();
            macroStepData.getQuickTextWithRoom(sb,currentRoomOptional);
            return sb.toString();
        }
    }

}
