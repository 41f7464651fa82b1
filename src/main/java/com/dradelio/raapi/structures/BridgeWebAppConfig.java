/*
 * Maps a 128-byte configuration block held in fData onto typed getters and setters, each tied to a
 * fixed byte offset. Bytes 1–28 hold seven IPv4 addresses, bytes 29–44 a 16-byte name, bytes 45,
 * 61 and 81 single-bit flags, bytes 46–51 a MAC address, and later bytes small integers. Getters
 * decode in place rather than caching, so a value written by a setter is seen by the next read.
 * Bit and integer fields go through getBit, setBit, getInt, setInt and the
 * getIntStartingAt/setIntStartingAt pair inherited from the parent.
 */
package com.dradelio.raapi.structures;

import com.dradelio.util.Raw;

import java.io.UnsupportedEncodingException;
import java.net.Inet4Address;
import java.net.UnknownHostException;
import java.util.logging.Level;
import java.util.logging.Logger;

@StructureAnnotation(dataLength=128)
public class BridgeWebAppConfig extends RaStructureImpl  {
    /**
     * Octets come from bytes 1–4 in order, so fData[1] is the first octet. With exactly four
     * bytes, getByAddress does not throw, although the method still declares UnknownHostException.
     */
    public Inet4Address getMyIPAddr() throws UnknownHostException {
        return (Inet4Address)Inet4Address.getByAddress(new byte[] {fData[1],fData[2],fData[3],fData[4]});
    }
    /**
     * Copies the four octets from getAddress into bytes 1–4. A null argument throws
     * NullPointerException before fData is touched.
     */
    public void setMyIPAddr(Inet4Address myIPAddr) {
        byte[] address=myIPAddr.getAddress();
        System.arraycopy(address, 0, this.fData, 1, 4);
    }

    public Inet4Address getMyMask() throws UnknownHostException {
        return (Inet4Address)Inet4Address.getByAddress(new byte[] {fData[5],fData[6],fData[7],fData[8]});
    }

    public void setMyMask(Inet4Address myMask) {
        byte[] address=myMask.getAddress();
        System.arraycopy(address, 0, this.fData, 5, 4);
    }

    public Inet4Address getMyGateway() throws UnknownHostException {
        return (Inet4Address)Inet4Address.getByAddress(new byte[] {fData[9],fData[10],fData[11],fData[12]});
    }

    public void setMyGateway(Inet4Address myGateway) {
        byte[] address=myGateway.getAddress();
        System.arraycopy(address, 0, this.fData, 9, 4);
    }

    /**
     * Unlike the first three address getters, this one and the ones after it catch the exception,
     * log it and return null, so callers need no throws clause. With four bytes the catch is not
     * reached.
     */
    public Inet4Address getPrimaryDNSServer() {
        try {
            return (Inet4Address)Inet4Address.getByAddress(new byte[] {fData[13],fData[14],fData[15],fData[16]});
        } catch (UnknownHostException ex) {
            Logger.getLogger(BridgeWebAppConfig.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }

    public void setPrimaryDNSServer(Inet4Address primaryDNSServer) {
        byte[] address=primaryDNSServer.getAddress();
        System.arraycopy(address, 0, this.fData, 13, 4);
    }

    public Inet4Address getSecondaryDNSServer() {
        try {
            return (Inet4Address)Inet4Address.getByAddress(new byte[] {fData[17],fData[18],fData[19],fData[20]});
        } catch (UnknownHostException ex) {
            Logger.getLogger(BridgeWebAppConfig.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }

    public void setSecondaryDNSServer(Inet4Address secondaryDNSServer) {
        byte[] address=secondaryDNSServer.getAddress();
        System.arraycopy(address, 0, this.fData, 17, 4);
    }
    
    public Inet4Address getDefaultIPAddr() {
        try {
            return (Inet4Address)Inet4Address.getByAddress(new byte[] {fData[21],fData[22],fData[23],fData[24]});
        } catch (UnknownHostException ex) {
            Logger.getLogger(BridgeWebAppConfig.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }

    public void setDefaultIPAddr(Inet4Address defaultIPAddr) {
        byte[] address=defaultIPAddr.getAddress();
        System.arraycopy(address, 0, this.fData, 21, 4);
    }
    
    public Inet4Address getDefaultMask() {
         try {
            return (Inet4Address)Inet4Address.getByAddress(new byte[] {fData[25],fData[26],fData[27],fData[28]});
        } catch (UnknownHostException ex) {
            Logger.getLogger(BridgeWebAppConfig.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }

    public void setDefaultMask(Inet4Address defaultMask) {
        byte[] address=defaultMask.getAddress();
        System.arraycopy(address, 0, this.fData, 25, 4);
    }

    /**
     * Decodes all 16 bytes as windows-1252 without trimming. Zero padding written by the setter
     * therefore comes back as trailing '\0' characters, so "BRIDGE" reads as 6 letters plus 10
     * NULs. If the charset is unavailable, the error is logged and null is returned.
     */
    public String getNetBIOSName() {
        try {
            return new String(fData,29,16,"windows-1252");
            
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(BridgeWebAppConfig.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        return null;
    }

    /**
     * Fills bytes 29–44 from the encoded name. Positions past its length are zeroed, and bytes
     * beyond 16 are dropped, so a 20-byte name keeps its first 16 bytes with no zero after them.
     * If getBytes fails, nothing in fData changes.
     */
    public void setNetBIOSName(String netBIOSName) {
        try {
            byte[] b = netBIOSName.getBytes("windows-1252");
            for (int i=29;i<45;i++) {
                if(i-29>=b.length){
                    fData[i]=0;
                    continue;
                }
                fData[i]=b[i-29];
            }
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(BridgeWebAppConfig.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Bits 0–7 of byte 45 are the eight flags read and written by this and the next fifteen
     * methods, in the order they appear.
     */
    public boolean isFlagsTM_DST() {
        return getBit(45,0);
    }

    public void setFlagsTM_DST(boolean flagsTM_DST) {
        setBit(45,0,flagsTM_DST);
    }

    public boolean isFlagsTM_AutoDST() {
        return getBit(45,1);
    }

    public void setFlagsTM_AutoDST(boolean flagsTM_AutoDST) {
        setBit(45,1,flagsTM_AutoDST);
    }

    public boolean isFlagsAutoTimeUpdate() {
        return getBit(45,2);
    }

    public void setFlagsAutoTimeUpdate(boolean flagsAutoTimeUpdate) {
        setBit(45,2,flagsAutoTimeUpdate);
    }

    public boolean isFlagsBoostMode() {
        return getBit(45,3);
    }

    public void setFlagsBoostMode(boolean flagsBoostMode) {
        setBit(45,3,flagsBoostMode);
    }

    public boolean isFlagsDisableRadio() {
        return getBit(45,4);
    }

    public void setFlagsDisableRadio(boolean flagsDisableRadio) {
        setBit(45,4,flagsDisableRadio);
    }

    public boolean isFlagsIsUPNPEnabled() {
        return getBit(45,5);
    }

    public void setFlagsIsUPNPEnabled(boolean flagsIsUPNPEnabled) {
        setBit(45,5,flagsIsUPNPEnabled);
    }

    public boolean isFlagsIsDHCPEnabled() {
        return getBit(45,6);
    }

    public void setFlagsIsDHCPEnabled(boolean flagsIsDHCPEnabled) {
        setBit(45,6,flagsIsDHCPEnabled);
    }

    public boolean isFlagsInConfigMode() {
        return getBit(45,7);
    }

    public void setFlagsInConfigMode(boolean flagsInConfigMode) {
        setBit(45,7,flagsInConfigMode);
    }

    /**
     * Prints bytes 46–51 as colon-separated upper-case hex pairs. %02X prints a negative Byte as
     * its unsigned form, so stored -1 appears as "FF", giving text like "00:1A:FF:3C:4D:5E".
     */
    public String getMyMACAddr() {
        StringBuilder sb = new StringBuilder();
        for(int i=46;i<52;i++) {
            if(sb.length()>0) sb.append(":");
            sb.append(String.format("%02X",fData[i]));   
        }
        return sb.toString();
    }

    /**
     * Strips every '-' and ':', so "00-1A-2B-3C-4D-5E" and "00:1A:2B:3C:4D:5E" both become
     * "001A2B3C4D5E". A result that is not exactly 6 bytes throws IllegalArgumentException and
     * leaves fData unchanged.
     */
    public void setMyMACAddr(String myMACAddr) {
        myMACAddr = myMACAddr.replaceAll("-|:","");
        byte[] bytes = Raw.hexStringToByteArray(myMACAddr);
        if(bytes.length!=6) throw new IllegalArgumentException("Mac address in not valid");
        System.arraycopy(bytes, 0, fData, 46, 6);
    }

    public int getHouseNumber() {
        return this.getInt(52);
    }

    public void setHouseNumber(int houseNumber) {
        this.setInt(52, houseNumber);
    }

    /**
     * Getter and setter pass the same offset 53, start 0 and width 11; the room field does the
     * same with 55, 0 and 10. Any change must be made to both sides of a pair.
     */
    public int getCanUID() {
        return this.getIntStartingAt(53, 0, 11);
    }

    public void setCanUID(int canUID) {
        this.setIntStartingAt(53, 0, canUID, 11);
    }

    public int getCanRoom() {
        return this.getIntStartingAt(55, 0, 10);
    }

    public void setCanRoom(int canRoom) {
        this.setIntStartingAt(55, 0, canRoom, 10);
    }

    public int getCanDevice() {
        return this.getInt(57);
    }

    public void setCanDevice(int canDevice) {
        this.setInt(57,canDevice);
    }
    
    /**
     * Byte 58 is read as a signed byte widened to float, so a stored 0xFB reads as -5.0. The int
     * setter keeps only the low 8 bits, so 300 is stored and read back as 44.
     */
    public float getTmOffsetSigned() {
        return fData[58];
    }

    public void setTmOffsetSigned(int tmOffsetSigned) {
        fData[58]=(byte)tmOffsetSigned;
    }
    
    /**
     * Same signed-byte storage: setLatitude(200) stores (byte)200, which reads back as -56.
     */
    public int getLatitude() {
        return fData[59];
    }
    public void setLatitude(int latitude) {
        fData[59]=(byte)latitude;
    }
    
    public int getLongComp() {
        return fData[60];
    }
    
    /**
     * The float is narrowed by truncating toward zero, so 2.7 stores 2 and -2.7 stores -2. The
     * getter returns that byte as an int.
     */
    public void setLongComp(float longComp) {
        fData[60]=(byte)longComp;
    }

    /**
     * Bits 0–4 of byte 61 are the five flags handled by this and the next nine methods.
     */
    public boolean isRequirePass() {
        return getBit(61,0);
    }

    public void setRequirePass(boolean requirePass) {
        setBit(61,0,requirePass);
    }

    public boolean isRequireWebPass() {
        return getBit(61,1);
    }

    public void setRequireWebPass(boolean requireWebPass) {
        setBit(61,1,requireWebPass);
    }

    public boolean isNoDiscovery() {
        return getBit(61,2);
    }

    public void setNoDiscovery(boolean noDiscovery) {
        setBit(61,2,noDiscovery);
    }

    public boolean isEtherLink() {
        return getBit(61,3);
    }

    public void setEtherLink(boolean etherLink) {
        setBit(61,3,etherLink);
    }

    public boolean isRemBrEn() {
        return getBit(61,4);
    }

    public void setRemBrEn(boolean remBrEn) {
        setBit(61,4,remBrEn);
    }

    public int getBaudRateVal() {
        return this.getInt(78);
    }

    public void setBaudRateVal(int baudRateVal) {
        this.setInt(78, baudRateVal);
    }
    
    public int getRemoteBridgeDev() {
        return this.getInt(79);
    }

    public void setRemoteBridgeDev(int remoteBridgeDev) {
        this.setInt(79, remoteBridgeDev);
    }
    
    public int getRtcAdjust() {
        return this.getInt(80);
    }

    public void setRtcAdjust(int rtcAdjust) {
        this.setInt(80, rtcAdjust);
    }
    
    /**
     * Byte 81 holds two flags, at bits 0 and 1.
     */
    public boolean isDisableWirelessRate() {
        return getBit(81,0);
    }

    public void setDisableWirelessRate(boolean disableWirelessRate) {
        setBit(81,0,disableWirelessRate);
    }
    
    public boolean isWirelessLink() {
        return getBit(81,1);
    }

    public void setWirelessLink(boolean wirelessLink) {
        setBit(81,1,wirelessLink);
    }
    
    /**
     * The getter reads the whole value with getInt rather than the 6-wide field the setter writes,
     * and reports anything above 63 as 0. A stored 64 therefore returns 0, while 63 returns 63.
     */
    public int getExtendedHouseAddress() {
        int x =getInt(82); 
        if(x>63) return 0;
        return x;
    }
    
    public void setExtendedHouseAddress(int extendedHouseAddress) {
        this.setIntStartingAt(82, 0, extendedHouseAddress, 6);
    }
}
