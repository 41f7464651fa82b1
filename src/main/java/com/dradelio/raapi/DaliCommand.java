/*
 * Defines the DALI commands as enum constants. Each constant holds a numeric command code, an
 * optional display description and a range value. Codes above 0xFF mark extended commands:
 * isExtended tests for this, getGeneralDataByte returns the low byte only for non-extended codes,
 * and getExtendedAddressByte derives an address byte from the low byte of the code.
 */
package com.dradelio.raapi;

/**
 * The device commands available on a set of Dali commands.
 *
 */
public enum DaliCommand {
	/**
	 * The constructor takes its arguments in the order code, description, range, while the fields
	 * below are declared code, range, description. A null description makes toString fall back to
	 * the constant name.
	 */
	DALI_IMMEDIATE_OFF(0x00, "Immediate Off", 0x00),
	DALI_UP_200MS(0x01, "Up 200ms", 0x00),
	DALI_DOWN_200MS(0x02, "Down 200ms", 0x00),
	DALI_STEP_UP(0x03, "Step Up", 0x00),
	DALI_STEP_DOWN(0x04, "Step Down", 0x00),
	DALI_RECALL_MAX_LEVEL(0x05, "Recall Maximum Level", 0x00),
	DALI_RECALL_MIN_LEVEL(0x06, "Recall Minimum Level", 0x00),
	DALI_STEP_DOWN_AND_OFF(0x07, "Step down and off", 0x00),
	DALI_ON_AND_STEP_UP(0x08, "Step ON and UP", 0x00),
	DALI_GO_TO_SCENE(0x10, "Goto Scene X", 0x10),
	DALI_RESET(0x20, "Reset", 0x00),
	DALI_STORE_ACTUAL_DIM_LEVEL_IN_DTR(0x21, "Store Dim Level in DTR", 0x00),
	DALI_STORE_THE_DTR_AS_MAX_LEVEL(0x2A, "Store DTR as Max Level", 0x00),
	DALI_STORE_THE_DTR_AS_MIN_LEVEL(0x2B, "Store DTR as Min Level", 0x00),
	DALI_STORE_THE_DTR_AS_SYSTEM_FAILURE_LEVEL(0x2C, "Store DTR as Fail Level", 0x00),
	DALI_STORE_THE_DTR_AS_POWER_ON_LEVEL(0x2D, "Store DTR as Power On Level", 0x00),
	DALI_STORE_THE_DTR_AS_FADE_TIME(0x2E, "Store DTR as Fade Time", 0x00),
	DALI_STORE_THE_DTR_AS_FADE_RATE(0x2F, "Store DTR as Fade Rate", 0x00),
	DALI_STORE_THE_DTR_AS_SCENE(0x40, null, 0x10),
	DALI_REMOVE_FROM_SCENE(0x50, null, 0x10),
	DALI_ADD_TO_GROUP(0x60, null, 0x10),
	DALI_REMOVE_FROM_GROUP(0x70, null, 0x10),
	DALI_STORE_DTR_AS_SHORT_ADDRESS(0x80, "Store DTR as Short Address", 0x00),
	DALI_ENABLE_MEMORY_WRITE(0x81, "Enable Memory Write", 0x00),
	DALI_QUERY_STATUS(0x90, "Query Status", 0x00),
	DALI_QUERY_BALLAST(0x91, "Query Ballast", 0x00),
	DALI_QUERY_LAMP_FAILURE(0x92, "Query Lamp Failure", 0x00),
	DALI_QUERY_LAMP_POWER_ON(0x93, "Query Power On", 0x00),
	DALI_QUERY_LIMIT_ERROR(0x94, "Query Limit Error", 0x00),
	DALI_QUERY_RESET_STATE(0x95, "Query Reset", 0x00),
	DALI_QUERY_MISSING_SHORT_ADDRESS(0x96, "Query Missing Short Address", 0x00),
	DALI_QUERY_VERSION_NUMBER(0x97, "Query Version", 0x00),
	DALI_QUERY_CONTENT_DTR(0x98, "Query DTR", 0x00),
	DALI_QUERY_DEVICE_TYPE(0x99, "Query Device Type", 0x00),
	DALI_QUERY_PHYSICAL_MINIMUM_LEVEL(0x9A, "Query Physical Minimum", 0x00),
	DALI_QUERY_POWER_FAILURE(0x9B, "Query Power Fail", 0x00),
	DALI_QUERY_ACTUAL_LEVEL(0xA0, "Query Level", 0x00),
	DALI_QUERY_MAX_LEVEL(0xA1, "Query Max Level", 0x00),
	DALI_QUERY_MIN_LEVEL(0xA2, "Query Min Level", 0x00),
	DALI_QUERY_POWER_ON_LEVEL(0xA3, "Query Power On", 0x00),
	DALI_QUERY_SYSTEM_FAILURE_LEVEL(0xA4, "Query Fail Level", 0x00),
	DALI_QUERY_FADE(0xA5, "Query Fade Rate", 0x00),
	DALI_QUERY_SCENE_LEVEL(0xB0, "Query Power Fail", 0x10),
    DALI_QUERY_GROUPS_0_7(0xC0, "Query Groups 0-7", 0x00),
    DALI_QUERY_GROUPS_8_15(0xC1, "Query Groups 7-15", 0x00),
    DALI_QUERY_RANDOM_ADDRESS_H(0xC2, "Query BRNH", 0x00),
    DALI_QUERY_RANDOM_ADDRESS_M(0xC3, "Query BRNM", 0x00),
	DALI_QUERY_RANDOM_ADDRESS_L(0xC4, "Query BRNL", 0x00),
	DALI_READ_MEMORY_LOCATION(0xC5, "Query Memory", 0x00),
	/**
	 * Codes from here on are above 0xFF, so isExtended returns true and getGeneralDataByte throws
	 * for these constants.
	 */
	DALI_TERMINATE(0x100, null, 0x00),
	DALI_DATA_TRANSFER_REGISTER(0x101, null, 0x00),
	DALI_INITIALISE(0x102, null, 0x00),
	DALI_RANDOMISE(0x103, null, 0x00),
	DALI_COMPARE(0x104, null, 0x00),
	DALI_WITHDRAW(0x105, null, 0x00),
	DALI_SEARCHADDRH(0x108, null, 0x00),
	DALI_SEARCHADDRM(0x109, null, 0x00),
	DALI_SEARCHADDRL(0x10A, null, 0x00),
	DALI_PROGRAM_SHORT_ADDRESS(0x10B, null, 0x00),
	DALI_VERIFY_SHORT_ADDRESS(0x10C, null, 0x00),
	DALI_QUERY_SHORT_ADDRESS(0x10D, null, 0x00),
 	DALI_PHYSICAL_SELECTION(0x10E, null, 0x00), 	
	DALI_ENABLE_DEVICE_TYPE_X(0x110, null, 0x00),
	DALI_DATA_TRANSFER_REGISTER1(0x111, null, 0x00),
	DALI_DATA_TRANSFER_REGISTER2(0x112, null, 0x00),
	DALI_WRITE_MEMORY_LOCATION(0x113, null, 0x00);
	
	private final int cmd;
	/**
	 * Is 0x10 for the scene and group constants (go to scene, store DTR as scene, remove from
	 * scene, add to group, remove from group, query scene level) and 0x00 for every other
	 * constant.
	 */
	private final int range;
	private final String description;
	
	DaliCommand(int cmd, String description, int range){
		this.cmd=cmd;
		this.range=range;
		this.description=description;
	}

	public boolean isExtended(){
		return cmd>0xff;
	}
	
	/**
	 * Masks the code to its low byte and narrows it, e.g. DALI_QUERY_STATUS (0x90) yields the byte
	 * 0x90, which is -112 as a signed byte; extended codes raise IllegalArgumentException instead.
	 */
	public byte getGeneralDataByte(){
		if(!isExtended()){
			return (byte)(cmd&0xff);
		}
		throw new IllegalArgumentException("Invalid command range");
	}

	// Extended commands map onto the odd address bytes starting at 0xA1
	public byte getExtendedAddressByte(){
		// Subtracting 0x100 before doubling adds -0x200, a multiple of 256 that the final mask
		// removes, so the result is (low byte * 2 + 0xA1) mod 256: DALI_TERMINATE (0x100) gives
		// 0xA1, DALI_DATA_TRANSFER_REGISTER (0x101) gives 0xA3 and DALI_WRITE_MEMORY_LOCATION
		// (0x113) gives 0xC7.
		return (byte)((((cmd&0xff)-0x100)*2+0xa1)&0xff);
	}
	
	public int getRange(){
		return range;
	}
	
	@Override
	public String toString() {
		// %02X pads to at least two hex digits but does not truncate, so DALI_QUERY_STATUS prints
		// "Query Status (90)" and DALI_TERMINATE prints "DALI_TERMINATE (100)".
		if(description!=null)
			return String.format("%s (%02X)", description, cmd);
		else
			return String.format("%s (%02X)", this.name(), cmd);
	}
}
