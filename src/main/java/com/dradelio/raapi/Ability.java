/*
 * Enumerates the optional features and setup options a device can have. Each constant yields a
 * property change name made by putting PROP in front of its enum name, so the string depends on
 * the constant's name and not on its position in the list.
 */
package com.dradelio.raapi;

/**
 * A list of all optional features/setup options of a device.
 *
 * The enum names are used to build property change names, so that listeners
 * can work out which property changed.
 *
 * DON'T EVER CHANGE THE NAMES OF THESE!!
 */
public enum Ability {
    DISABLE_INPUTS,
    WIRELESS,
    WIRED,
    TCP_TRANSFER,
    IGNORE,
    EVENTS,
    HIDDEN_ROOM,
    VISIBLE_CHANNEL,
    PLATE_MAPPING,
    MACROS,
    POWER_UP,
    FADE_RATES,
    PIR,
    STARTUP_SCREEN,
    DATA_TRANSFER,
    CONTACTS,
    LINKS,
    DUAL_RELAY_MODULE,
    IR,
    PARTITION_CONTROL,
    SMART_PHONE_OPTIONS,
    ACTION_AS_SOURCE,
    DMX,
    PROFILE,
    NO_SETUP,
    NO_CHANNEL_CHANGE,
    NO_ROOM_CHANGE,
    MULTI_CHANNEL,
    ROOMCHANNELSCENE,
    BRIDGE_FIRMWARE,
    HOLIDAY_EXCLUSION,
    CUSTOM_STRINGS,
    COMMAND_MAPPING,
    CONTROL_DEVICE_TRANSFER,
    NO_TYPE_SET,
    AUDIO_CONTROL_MODULE,
    NO_CREATE,
    SUB_DEVICE_ONLY,
    TOGGLE_ACTION_DISABLED,
    ACTION_BRIDGE_FUNCTION,
    OUTPUT_SINGLE_SWITCH,
    RELAY_INHIBIT,
    IGBTOPTIONS,
    BRIDGE_ADVANCED,
    SMART_MOTOR,
    CYCLE_MODE,
    IGNORE_EXTENDED,
    SCENES_16,
    RATES_PER_SCENE,
    ALTERNATIVE_GROUP_MASTER,
    GROUP_MASTER_MASK,
    EXTENDED_HOUSE,
    NO_AUTO_NAME,
    NOT_ON_SMARTPHONE,
    ROOM_ENABLES,
    RF_BRIDGE_OPTIONS,
    LOCAL_PREVIOUS_ROOM,
    BINARY_EXPORT,
    CYCLE_SCENE_LIMIT,
    CYCLE_16_SCENE,
    CYCLE_MASTER,
    CYCLE_LOWER_LIMIT,
    TOGGLE_FADE,
    WIRED_SETUP_POLL,
    EVENT_CONTROL,
    MAP_CONTROL,
    BRIDGE_FEEDBACK_DISABLE,
    MACRO_CONTROL,
    HOLIDAY,
    MAP_ALL,
    ICON,
    RAHSMART_CONFIG,
    FTDI_DEVICE,
    EXTENDED_NAMES,
    UPLOAD_AFTER_SETUP,
    NO_BASE_COMMANDS,
    NFC,
    BEEP,
    DALI_ADDRESSABLE,
    ENABLE_PROGRAM_MODE,
    CYCLE_ALLOW_FADE_DOWN,
    WIRED_OR_WIRELESS,
    CHANNEL_OFFSET,
    MULTI_ROOM,
    AUTO_OFF_TIMEOUT,
    AMBIENT_LIGHT,
    SCENE_IGNORES,
    CONTACT_MAPPING,
    ONLY_IF_LIGHTS_ARE_OFF,
    IGNORE_BASIC,
    FADE_RATES_EXP,
    FADE_FROM_OFF,
    WIRED_DUAL_RELAY,
    DIMMER_DIAGNOSTICS,
    MULTI_WIRED,
    WIRELESS_TOGGLE,
    BLANK_LED,
    IDENT_VERSION,
    CAN_RD_STATUS,
    CAN_VOLTAGE_QUERY,
    CAN_RD_CANSTATUS,
    CAN_RD_AUXVOLTAGES,
    CAN_RD_AUXCANVOLTS,
    CAN_RD_AUXCANSTATUS
    ;
   
    /**
     * Prefix shared by every feature's property change name; changing it renames all of them at
     * once.
     */
    private static final String PROP = "PROP";
    /**
     * Joins the prefix and name with no separator, so PIR gives PROPPIR and WIRELESS gives
     * PROPWIRELESS. Reordering or adding constants leaves existing names unchanged, because only
     * name() is used.
     */
    public String getPropertyChangeName(){
        return PROP+name();
    }
}
