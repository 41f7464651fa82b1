/*
 * Object tied to an NFC tag UID, reporting whether it is assigned.
 */
package com.dradelio.raapi;

public interface NFCDevice {
    String getNfcUid();
    void setNfcUid(String nfcUid);
    boolean isAssigned();
}
