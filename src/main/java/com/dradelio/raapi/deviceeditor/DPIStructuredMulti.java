/*
 * Indexed data exchange: for an item index i, isSetItemMulti and isGetItemMulti go with
 * setDataMulti and getDataMulti, which move an RaStructure with an EEPROMloc. Changes arrive
 * through valueChangedMulti.
 */
package com.dradelio.raapi.deviceeditor;

import com.dradelio.raapi.EEPROMloc;
import com.dradelio.raapi.structures.RaStructure;

public interface DPIStructuredMulti extends DPItem, DPICompatibleEeproms
{

	public boolean isSetItemMulti(int i);
	public boolean setDataMulti(RaStructure rar, int i, EEPROMloc location);
	public boolean isGetItemMulti(int i);
	public boolean getDataMulti(RaStructure rar, int i, EEPROMloc location);
	public void valueChangedMulti(DeviceDataChange deviceDataChange);
}
