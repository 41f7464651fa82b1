/*
 * Device reached over Ethernet, adding a MAC address with its property-change name, a device name
 * setter and a Unicode toggle.
 */
package com.dradelio.raapi;

public interface EthernetDevice extends Device {
    
    public static final String PROP_MACADDRESS = "PROP_MACADDRESS";

    String getMacAddress();
    void setMacAddress(String macAddress);
    void setEthernetDeviceName(String EthernetDeviceName);
    public boolean isUseUnicode();
    public void setUseUnicode(boolean UseUnicode);
    
}
