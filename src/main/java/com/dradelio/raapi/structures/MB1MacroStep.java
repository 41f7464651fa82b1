/*
 * Wraps the bytes of one MB1 macro step and exposes them as flags and fields, and each setter
 * fires a PropertyChangeEvent. Every setter first reads the old value, then writes fData, then
 * fires through propertyChangeSupport. Bytes 1-3 have several views over the same bits: special
 * command and subcommand; active days; room with channel, instruction and command data; macro
 * local with goto address; or delay timeout and pause with delay seconds. Writing through one view
 * changes what the other views read, but only that view's event fires.
 */
package com.dradelio.raapi.structures;

import com.dradelio.util.Raw;

import java.beans.PropertyChangeSupport;

/**
 * A single MB1 macro step. Byte 0 holds the step flags; the meaning of the
 * following bytes depends on which kind of step the flags select.
 */

public class MB1MacroStep extends RaStructureImpl implements MultiDataInterface, MB1Special, MacroStep {

    /**
     * Property names, one per setter, which are passed as the event name so listeners can tell
     * which field changed.
     */
    public static final String PROP_ACTIVE = "PROP_ACTIVE";
    public static final String PROP_DELETED = "PROP_DELETED";
    public static final String PROP_GOTOSTEP = "PROP_GOTOSTEP";
    public static final String PROP_END = "PROP_END";
    public static final String PROP_COMMENT = "PROP_COMMENT";
    public static final String PROP_DELAY = "PROP_DELAY";
    public static final String PROP_SPECIAL = "PROP_SPECIAL";
    public static final String PROP_SPECIALCOMMAND = "PROP_SPECIALCOMMAND";
    public static final String PROP_SPECIALSUBCOMMAND = "PROP_SPECIALSUBCOMMAND";
    public static final String PROP_ACTIVEDAYS = "PROP_ACTIVEDAYS";
    public static final String PROP_ROOM = "PROP_ROOM";
    public static final String PROP_CHANNEL = "PROP_CHANNEL";
    public static final String PROP_INSTRUCTION = "PROP_INSTRUCTION";
    public static final String PROP_COMMANDDATA = "PROP_COMMANDDATA";
    public static final String PROP_MACROLOCAL = "PROP_MACROLOCAL";
    public static final String PROP_MACROGOTOADDRESS = "PROP_MACROGOTOADDRESS";
    public static final String PROP_DELAYTIMEOUT = "PROP_DELAYTIMEOUT";
    public static final String PROP_DELAYPAUSE = "PROP_DELAYPAUSE";
    public static final String PROP_DELAYSECONDS = "PROP_DELAYSECONDS";

    // Flags live in byte 0
    @Override
    public int getActiveByte() {
        return 0;
    }

    /**
     * Replaces the support object that every setter fires through. Listeners registered on the
     * previous object get no further events from this step.
     */
    void setPropertyChangeSupport(PropertyChangeSupport propertyChangeSupport) {
        this.propertyChangeSupport = propertyChangeSupport;
    }

    //@API Bit 0
    @Override
    public boolean isActive() {
        return Raw.getBit(fData[0], 0);
    }

    @Override
    public void setActive(boolean active) {
        boolean oldActive = isActive();
        fData[0] = Raw.setBit(fData[0], 0, active);
        // PropertyChangeSupport skips the event when the old and new values are equal, so setting
        // a flag to its current value notifies no one.
        propertyChangeSupport.firePropertyChange(PROP_ACTIVE, oldActive, active);
    }

    //@API Bit 1
    @Override
    public boolean isDeleted() {
        return Raw.getBit(fData[0], 1);
    }

    @Override
    public void setDeleted(boolean deleted) {
        boolean oldDeleted = isDeleted();
        fData[0] = Raw.setBit(fData[0], 1, deleted);
        propertyChangeSupport.firePropertyChange(PROP_DELETED, oldDeleted, deleted);
    }

    //@API Bit 2
    @Override
    public boolean isGoto() {
        return Raw.getBit(fData[0], 2);
    }

    @Override
    public void setGoto(boolean gotoStep) {
        boolean oldGotoStep = isGoto();
        fData[0] = Raw.setBit(fData[0], 2, gotoStep);
        propertyChangeSupport.firePropertyChange(PROP_GOTOSTEP, oldGotoStep, gotoStep);
    }

    //@API Bit 3
    @Override
    public boolean isEnd() {
        return Raw.getBit(fData[0], 3);
    }

    @Override
    public void setEnd(boolean end) {
        boolean oldEnd = isEnd();
        fData[0] = Raw.setBit(fData[0], 3, end);
        propertyChangeSupport.firePropertyChange(PROP_END, oldEnd, end);
    }

    //@API Bit 4
    public boolean isComment() {
        return Raw.getBit(fData[0], 4);
    }

    public void setComment(boolean comment) {
        boolean oldComment = isComment();
        fData[0] = Raw.setBit(fData[0], 4, comment);
        propertyChangeSupport.firePropertyChange(PROP_COMMENT, oldComment, comment);
    }

    //@API Bit 5
    public boolean isDelay() {
        return Raw.getBit(fData[0], 5);
    }

    public void setDelay(boolean delay) {
        boolean oldDelay = isDelay();
        fData[0] = Raw.setBit(fData[0], 5, delay);
        propertyChangeSupport.firePropertyChange(PROP_DELAY, oldDelay, delay);
    }

    //@API Bit 6
    public boolean isSpecial() {
        return Raw.getBit(fData[0], 6);
    }

    public void setSpecial(boolean special) {
        boolean oldSpecial = isSpecial();
        fData[0] = Raw.setBit(fData[0], 6, special);
        propertyChangeSupport.firePropertyChange(PROP_SPECIAL, oldSpecial, special);
    }

    // Byte 1
    @Override
    public MB1SpecialCommand getSpecialCommand() {
        // fData[1] is a signed byte used directly as an ordinal index. A value that is negative or
        // not below the number of commands throws ArrayIndexOutOfBoundsException.
        return MB1SpecialCommand.values()[fData[1]];
    }

    @Override
    public void setSpecialCommand(MB1SpecialCommand specialCommand) {
        // Byte 1 may hold a room or days value that is no command, which gives no old value.
        MB1SpecialCommand oldSpecialCommand = fData[1] >= 0 && fData[1] < MB1SpecialCommand.values().length ? getSpecialCommand() : null;
        // Stores the ordinal and overwrites whatever days or room value byte 1 held before.
        fData[1] = (byte) (specialCommand.ordinal() & 0xFF);
        propertyChangeSupport.firePropertyChange(PROP_SPECIALCOMMAND, oldSpecialCommand, specialCommand);
    }

    // Byte 2
    @Override
    public byte getSpecialSubCommand() {
        return fData[2];
    }

    @Override
    public void setSpecialSubCommand(byte specialSubCommand) {
        byte oldSpecialSubCommand = getSpecialSubCommand();
        fData[2] = specialSubCommand;
        propertyChangeSupport.firePropertyChange(PROP_SPECIALSUBCOMMAND, oldSpecialSubCommand, specialSubCommand);
    }

    // Byte 1
    public byte getActiveDays() {
        // Active days share byte 1 with the special command, the room and the two bit flags below,
        // so changing one of these views changes all the others.
        return fData[1];
    }

    public void setActiveDays(byte activeDays) {
        byte oldActiveDays = getActiveDays();
        fData[1] = activeDays;
        propertyChangeSupport.firePropertyChange(PROP_ACTIVEDAYS, oldActiveDays, activeDays);
    }

    // Byte 1
    @Override
    public int getRoom() {
        // Masking gives a range of 0-255, where the signed byte alone would give -128 to 127.
        return fData[1] & 0xFF;
    }

    @Override
    public void setRoom(int room) {
        int oldRoom = getRoom();
        fData[1] = (byte) (room & 0xFF);
        propertyChangeSupport.firePropertyChange(PROP_ROOM, oldRoom, room);
    }

    // Byte 2, bits 4-7
    @Override
    public int getChannel() {
        // Channel is the high nibble of byte 2 and instruction is the low nibble. The same byte
        // also serves as the subcommand, the goto address and the low byte of delay seconds.
        return getIntStartingAt(2, 4, 4);
    }

    @Override
    public void setChannel(int channel) {
        int oldChannel = getChannel();
        setIntStartingAt(2, 4, channel, 4);
        propertyChangeSupport.firePropertyChange(PROP_CHANNEL, oldChannel, channel);
    }

    // Byte 2, bits 0-3
    public int getInstruction() {
        return getIntStartingAt(2, 0, 4);
    }

    public void setInstruction(int instruction) {
        int oldInstruction = getInstruction();
        setIntStartingAt(2, 0, instruction, 4);
        propertyChangeSupport.firePropertyChange(PROP_INSTRUCTION, oldInstruction, instruction);
    }

    // Byte 3
    public byte getCommandData() {
        return fData[3];
    }

    public void setCommandData(byte commandData) {
        byte oldCommandData = getCommandData();
        fData[3] = commandData;
        propertyChangeSupport.firePropertyChange(PROP_COMMANDDATA, oldCommandData, commandData);
    }

    // Byte 1, bit 0
    public boolean isMacroLocal() {
        // isDelayPause reads this same bit 0 of byte 1, so the two flags always agree.
        return Raw.getBit(fData[1], 0);
    }

    public void setMacroLocal(boolean macroLocal) {
        boolean oldMacroLocal = isMacroLocal();
        fData[1] = Raw.setBit(fData[1], 0, macroLocal);
        propertyChangeSupport.firePropertyChange(PROP_MACROLOCAL, oldMacroLocal, macroLocal);
    }

    // Byte 2
    public int getMacroGotoAddress() {
        return fData[2] & 0xFF;
    }

    public void setMacroGotoAddress(int macroGotoAddress) {
        int oldMacroGotoAddress = getMacroGotoAddress();
        fData[2] = (byte) (macroGotoAddress & 0xFF);
        propertyChangeSupport.firePropertyChange(PROP_MACROGOTOADDRESS, oldMacroGotoAddress, macroGotoAddress);
    }

    // Byte 1, bit 1
    public boolean isDelayTimeout() {
        return Raw.getBit(fData[1], 1);
    }

    public void setDelayTimeout(boolean delayTimeout) {
        boolean oldDelayTimeout = isDelayTimeout();
        fData[1] = Raw.setBit(fData[1], 1, delayTimeout);
        propertyChangeSupport.firePropertyChange(PROP_DELAYTIMEOUT, oldDelayTimeout, delayTimeout);
    }

    // Byte 1, bit 0
    public boolean isDelayPause() {
        return Raw.getBit(fData[1], 0);
    }

    public void setDelayPause(boolean delayPause) {
        boolean oldDelayPause = isDelayPause();
        fData[1] = Raw.setBit(fData[1], 0, delayPause);
        propertyChangeSupport.firePropertyChange(PROP_DELAYPAUSE, oldDelayPause, delayPause);
    }

    // Bytes 2 (low) and 3 (high)
    public int getDelaySeconds() {
        // Unlike the big-endian readings in the record classes, this value is little-endian: byte
        // 2 = 0x2C and byte 3 = 0x01 give 300 seconds. The range is 0-65535.
        return ((fData[3] & 0xFF) << 8) + (fData[2] & 0xFF);
    }

    public void setDelaySeconds(int delaySeconds) {
        int oldDelaySeconds = getDelaySeconds();
        // Only the low 16 bits are kept, so 70000 is stored as 4464.
        fData[2] = (byte) (delaySeconds & 0xFF);
        fData[3] = (byte) ((delaySeconds >> 8) & 0xFF);
        propertyChangeSupport.firePropertyChange(PROP_DELAYSECONDS, oldDelaySeconds, delaySeconds);
    }

    // MacroStep members with no direct MB1 field //

    @Override
    public int getRawSeconds() {
        // No raw seconds field exists here, so this always returns -1. setRawSeconds, setTimeout
        // and setLocal store nothing.
        return -1;
    }

    @Override
    public void setRawSeconds(int rawSeconds) {
    }

    @Override
    public boolean isTimeout() {
        // Timeout mirrors the delay flag, bit 5 of byte 0, not the delay timeout bit in byte 1.
        return isDelay();
    }

    @Override
    public void setTimeout(boolean timeout) {
    }

    // Not used by MB1 steps
    @Override
    public boolean isLocal() {
        return false;
    }

    @Override
    public void setLocal(boolean local) {
    }

    @Override
    public boolean isCommand() {
        // A step counts as a command when none of the goto, delay and comment bits is set. The end
        // and special bits do not affect the result.
        return (!isGoto() && !isDelay() && !isComment());
    }

    @Override
    public void forceCommand() {
        // Clears the three bits through their setters, so each bit that was set fires its own
        // event, and isCommand returns true afterwards.
        setGoto(false);
        setDelay(false);
        setComment(false);
    }
}
