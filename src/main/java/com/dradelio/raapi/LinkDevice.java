/*
 * Device made of numbered boxes, each with a LinkDeviceItemType and a per-box switch-8 option,
 * whose sub-devices are mapped from its circuits. The PROP_ constants name the events for box, box
 * type, switch-8 and manual mapping changes.
 */
package com.dradelio.raapi;

import java.util.Map;

public interface LinkDevice extends Device {

    public static final String PROP_BOX = "PROP_BOX";
    public static final String PROP_BOX_TYPE = "PROP_BOX_TYPE";
    public static final String PROP_BOX_USE_EIGHT = "PROP_BOX_USE_EIGHT";
    public static final String PROP_USERMANUALMAPPINGS = "PROP_USERMANUALMAPPINGS";

    public void setBoxType (int i, LinkDeviceItemType type);

    public void regenerateMappings (TransferLocation tl);

    public Integer addBox (LinkDeviceItemType type);

    public LinkDeviceItemType getBoxType (int i);

    public Map<Integer, Device[]> getSubDevices (int size);

    public Device getSubDevice (int subdevice, int item);

    public int getMappingsAmount ();

    public int getBoxesAmount ();

    public Boolean getUseSwitch8 (int item);

    public void setUseSwitch8 (int item, Boolean val);

    public void removeBox (int item);

    public void setUseAdvancedMappings (boolean advMappings);

    public boolean isUseAdvancedMappings ();

    public int getTotalBoxCircuits (int nextbox);

    public void removeDuplicates ();

}
