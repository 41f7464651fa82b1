/*
 * Exposes a 6-byte information record, one byte per field: database version, hardware status,
 * major, minor and revision numbers, and a CRC byte. Each setter writes an 8-bit field through
 * setIntStartingAt between reading the old value and firing the matching PROP_ constant, so
 * listeners receive both values. The hardware flags are read-only views of single bits in the
 * status byte and change only through setHwStatus.
 */
package com.dradelio.raapi.structures;

@StructureAnnotation(dataLength = 6)
public class RAPacketInfoBlock extends RaStructureImpl {
	public static final String PROP_DBVERSION = "PROP_DBVERSION";
	public static final String PROP_HWSTATUS  = "PROP_HWSTATUS";
	public static final String PROP_VERMAJ    = "PROP_VERMAJ";
	public static final String PROP_VERMIN    = "PROP_VERMIN";
	public static final String PROP_VERREV    = "PROP_VERREV";
	public static final String PROP_CRC       = "PROP_CRC";

	public int getDbVersion() {
		return getIntStartingAt(0, 0, 8);
	}

	public void setDbVersion(int dbVersion) {
		int oldDbVersion = getDbVersion();
		setIntStartingAt(0, 0, dbVersion, 8);
		propertyChangeSupport.firePropertyChange(PROP_DBVERSION, oldDbVersion, dbVersion);
	}
        
	/**
	 * Bits 0 to 5 of byte 1 are tested by getBit, which shifts the byte right and checks the
	 * lowest bit, so the byte's sign never affects the answer.
	 */
	public boolean isHwEEprom() {
		return getBit(1,0);
	}
	public boolean isHwCan() {
		return getBit(1,1);
	}
	public boolean isHwRtc() {
		return getBit(1,2);
	}
	public boolean isHwKey() {
		return getBit(1,3);
	}
	public boolean isHwSonos() {
		return getBit(1,4);
	}
	/**
	Bit 5 of the hardware status byte.
	*/
	public boolean isHwTcpInUse() {
		return getBit(1,5);
	}

	public int getHwStatus() {
		return getIntStartingAt(1, 0, 8);
	}

	/**
	 * Replaces every flag bit at once; to change one flag, combine it with the value from
	 * getHwStatus first.
	 */
	public void setHwStatus(int hwStatus) {
		int oldHwStatus = getHwStatus();
		setIntStartingAt(1, 0, hwStatus, 8);
		propertyChangeSupport.firePropertyChange(PROP_HWSTATUS, oldHwStatus, hwStatus);
	}
	
	public int getVerMaj() {
		return getIntStartingAt(2, 0, 8);
	}

	public void setVerMaj(int VerMaj) {
		int oldVerMaj = getVerMaj();
		setIntStartingAt(2, 0, VerMaj, 8);
		propertyChangeSupport.firePropertyChange(PROP_VERMAJ, oldVerMaj, VerMaj);
	}

	public int getVerMin() {
		return getIntStartingAt(3, 0, 8);
	}

	public void setVerMin(int VerMin) {
		int oldVerMin = getVerMin();
		setIntStartingAt(3, 0, VerMin, 8);
		propertyChangeSupport.firePropertyChange(PROP_VERMIN, oldVerMin, VerMin);
	}
	
	public int getVerRev() {
		return getIntStartingAt(4, 0, 8);
	}

	public void setVerRev(int VerRev) {
		int oldVerRev = getVerRev();
		setIntStartingAt(4, 0, VerRev, 8);
		propertyChangeSupport.firePropertyChange(PROP_VERREV, oldVerRev, VerRev);
	}
	
	public int getCrc() {
		return getIntStartingAt(5, 0, 8);
	}

	public void setCrc(int crc) {
		int oldCrc = getCrc();
		setIntStartingAt(5, 0, crc, 8);
		propertyChangeSupport.firePropertyChange(PROP_CRC, oldCrc, crc);
	}	
     
}
