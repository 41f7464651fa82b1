package com.dradelio.raapi;

/**
 * Lookups between devices, CAN type numbers and CanType names.
 */
public class CAN {

    /**
     * The device's CanType when it reports one, otherwise null.
     */
    public static CanType getType(Device device) {
        if (device instanceof DeviceVersionType) {
            return ((DeviceVersionType) device).getCanType();
        }
        return null;
    }

    /**
     * The name of the first CanType with this type whose subtype matches or is unset.
     */
    public static String translateTypeString(int type, int subType) {
        for (CanType canType : CanType.values()) {
            if (canType.getType() == type && (canType.getSubType() == null || canType.getSubType() == subType)) {
                return canType.name();
            }
        }
        return String.format("Unknown type %d sub type %d", type, subType);
    }
}
