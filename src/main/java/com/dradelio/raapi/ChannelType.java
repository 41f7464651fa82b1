/*
 * Display types of a channel, each with a label that toString returns in place of the constant
 * name.
 */
package com.dradelio.raapi;

/**
 * Display type of a channel. findByVal maps the ordinal value to the type.
 */
public enum ChannelType {
    
    DEFAULT("Default"),
    SLIDER("Slider"),
    BLIND("Blinds"),
    SWITCH("Switch"),
    SCENES("Scenes"),
    FADEUPDOWN("Fades"),
    ;

    /**
     * Counts through values in declaration order, so 3 gives SWITCH; negative values or values of
     * 6 and above return null.
     */
    public static ChannelType findByVal(int val) {
        int iv = 0;
        for (ChannelType channelType : ChannelType.values()) {
            if (iv == val) {
                return channelType;
            }
            iv++;
        }
        return null;
    }
    private final String name;

    ChannelType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
