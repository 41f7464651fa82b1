package com.dradelio.raapi;

import com.dradelio.action.RActionAk;

public interface DeviceVersionType {
	
	/**
	 * Sets the internal device version and type.
	 * @param internalVersion The internal version type value.
	 */
	void setVersionType(int internalVersion);
	
	/**
	 * Gets the internal device version and type.
	 * @return An integer indicating the internal version type.
	 */
	int getVersionType();
	
	/**
	 * The spelling of this name is part of the interface, so implementers must match it exactly.
	 */
	void recieveCanAcknowlege(RActionAk act);
	
	
	CanType getCanType();
}
