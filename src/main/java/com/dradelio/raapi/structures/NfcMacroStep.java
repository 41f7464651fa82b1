package com.dradelio.raapi.structures;

import com.dradelio.util.Raw;

import java.beans.PropertyChangeSupport;

/**
 * Class that can interact with a macro step in a 'NfcMacro' class. In an nfcMacros,
 * the behavior of the elements in the macro is malleable. It is implied by the
 * type of the macro that if it is a series macro it will be a series of 'commands'
 * but if it is a find macro it will find items. However, find macro steps can be 
 * finds, commands, end of list, goto, or a pause.
 * <ul>
 *  <li>End of list - The end of the macro.
 *  <li>Goto - Go to another step in the macro.
 *  <li>Pause - Delay the next step in the macro.
 *  <li>Command - Issue a command in the macro.
 *  <li>Find - Find an item in the macro.
 * </ul>
 * In the Macro itself a bit is used to divide these modes.
 */
@StructureAnnotation(dataLength = 8)
public class NfcMacroStep extends WirelessActionStructure implements MultiDataInterface, MacroStep {

    private static final long serialVersionUID = 1L;

    /**
     * Byte 0 holds the step flags: bit 0 active, bit 1 deleted, bit 2 goto, bit 3 end, bit 5
     * pause.
     */
    @Override
    public void setActive(boolean val) {
        boolean oldVal = isActive();
        fData[0] = Raw.setBit(fData[0], 0, val);
        propertyChangeSupport.firePropertyChange(PROP_Active_PROPERTY, oldVal, val);
    }

    public boolean isActive() {
        return Raw.getBit(fData[0], 0);
    }
    public static final String PROP_Active_PROPERTY = "ActiveProperty";

    @Override
    public boolean isDeleted() {
        // The flag getters return false when fData is null. isActive and all the setters index
        // fData[0] directly.
        if (fData == null) {
            return false;
        }
        return Raw.getBit(fData[0], 1);
    }

    @Override
    public void setDeleted(boolean val) {
        boolean oldVal = isDeleted();
        fData[0] = Raw.setBit(fData[0], 1, val);
        propertyChangeSupport.firePropertyChange(PROP_Deleted_PROPERTY, oldVal, val);
    }
    public static final String PROP_Deleted_PROPERTY = "DeletedProperty";

    @Override
    public void setGoto(boolean val) {
        boolean oldVal = isGoto();
        fData[0] = Raw.setBit(fData[0], 2, val);
        propertyChangeSupport.firePropertyChange(PROP_Goto_PROPERTY, oldVal, val);
    }

    @Override
    public boolean isGoto() {
        if (fData == null) {
            return false;
        }
        return Raw.getBit(fData[0], 2);
    }
    public static final String PROP_Goto_PROPERTY = "GotoProperty";

    @Override
    public void setEnd(boolean val) {
        boolean oldVal = isEnd();
        fData[0] = Raw.setBit(fData[0], 3, val);
        propertyChangeSupport.firePropertyChange(PROP_End_PROPERTY, oldVal, val);
    }

    public boolean isEnd() {
        if (fData == null) {
            return false;
        }
        return Raw.getBit(fData[0], 3);
    }
    public static final String PROP_End_PROPERTY = "EndProperty";

    public void setPause(boolean val) {
        boolean oldVal = isPause();
        // The event is fired under PROP_Delay_PROPERTY, not under a pause name.
        fData[0] = Raw.setBit(fData[0], 5, val);
        propertyChangeSupport.firePropertyChange(PROP_Delay_PROPERTY, oldVal, val);
    }

    public boolean isPause() {
        if (fData == null) {
            return false;
        }
        return Raw.getBit(fData[0], 5);
    }
    public static final String PROP_Delay_PROPERTY = "DelayProperty";

    @Override
    public int getActiveByte() {
        return 0;
    }

    /**
     * Package-private; NfcMacro.newStep uses it so the step fires through the macro's listeners.
     */
    void setPropertyChangeSupport(PropertyChangeSupport propertyChangeSupport) {
        this.propertyChangeSupport = propertyChangeSupport;
    }

    @Override
    public boolean isLocal() {
        // Bit 6 of byte 4. It shares that byte with the 4-bit channel field in bits 0 to 3.
        return getBit(4, 6);
    }

    @Override
    public void setLocal(boolean local) {
        boolean oldLocal = isLocal();
        setBit(4, 6, local);
        propertyChangeSupport.firePropertyChange(PROP_LOCAL, oldLocal, local);
    }
    public static final String PROP_LOCAL = "PROP_LOCAL";

    @Override
    public int getRoom() {
        return getIntStartingAt(3, 0, 8);
    }

    @Override
    public void setRoom(int room) {
        int oldRoom = getRoom();
        setIntStartingAt(3, 0, room, 8);
        propertyChangeSupport.firePropertyChange(PROP_ROOM, oldRoom, room);
    }
    public static final String PROP_ROOM = "PROP_ROOM";

    @Override
    public int getChannel() {
        // Only the low 4 bits of byte 4 are used, so channels range from 0 to 15.
        return getIntStartingAt(4, 0, 4);
    }

    @Override
    public void setChannel(int channel) {
        int oldChannel = getChannel();
        setIntStartingAt(4, 0, channel, 4);
        propertyChangeSupport.firePropertyChange(PROP_CHANNEL, oldChannel, channel);
    }
    public static final String PROP_CHANNEL = "PROP_CHANNEL";

    /**
     * Gets the macro number this item refers to
     * @return the macro number this item refers to
     */
    public int getMacroNumber() {
        return getIntStartingAt(6, 0, 8);
    }

    /**
     * Sets the macro number this item refers to; negative values become 0
     * @param macroNumber the macro number this item refers to
     */
    public void setMacroNumber(int macroNumber) {
        // Only negative values are clamped. Values above 255 go to setIntStartingAt unchanged.
        if (macroNumber < 0) {
            macroNumber = 0;
        }
        int oldMacroNumber = getMacroNumber();
        setIntStartingAt(6, 0, macroNumber, 8);
        propertyChangeSupport.firePropertyChange(PROP_MACRONUMBER, oldMacroNumber, macroNumber);
    }
    public static final String PROP_MACRONUMBER = "PROP_MACRONUMBER";

    /**
     * Gets the step in the macro this item refers to
     * @return the step in the macro this item refers to
     */
    public int getMacroStep() {
        // Uses the low 4 bits of byte 7, which gives 0 to 15, matching NfcMacro's 16 steps. Bits 5
        // to 7 of the same byte hold the control state.
        return getIntStartingAt(7, 0, 4);
    }

    /**
     * Sets the step in the macro this item refers to
     * @param macroStep the step in the macro this item refers to
     */
    public void setMacroStep(int macroStep) {
        int oldMacroStep = getMacroStep();
        setIntStartingAt(7, 0, macroStep, 4);
        propertyChangeSupport.firePropertyChange(PROP_MACROSTEP, oldMacroStep, macroStep);
    }
    public static final String PROP_MACROSTEP = "PROP_MACROSTEP";

    /**
     * Gets the state of the linked macro (3 bits)
     * @return the state of the linked macro
     */
    public int getMacroControlState() {
        return getIntStartingAt(7, 5, 3);
    }

    /**
     * Sets the state of the linked macro (3 bits)
     * @param controlState the state of the linked macro
     */
    public void setMacroControlState(int controlState) {
        // Unlike the other setters, this one fires no property change.
        setIntStartingAt(7, 5, controlState, 3);
    }

    @Override
    public Integer getActionStart() {
        // Action data starts at byte 3, where the room field sits.
        return 3;
    }

    @Override
    public int getRawSeconds() {
        throw new UnsupportedOperationException("Not supported."); //Not supported by this class.
    }

    @Override
    public void setRawSeconds(int rawSeconds) {
        throw new UnsupportedOperationException("Not supported."); //Not supported by this class.
    }

    @Override
    public boolean isTimeout() {
        // Always reports false, while setTimeout throws.
        return false; //Not supported by this class.
    }

    @Override
    public void setTimeout(boolean timeout) {
        throw new UnsupportedOperationException("Not supported."); //Not supported by this class.
    }

    @Override
    public boolean isCommand() {
        // Any step not flagged goto or pause counts as a command.
        return !isGoto() && !isPause();
    }

    @Override
    public void forceCommand() {
        // Each setter fires its own property change event, so listeners may see up to two events.
        setGoto(false);
        setPause(false);
    }

}
