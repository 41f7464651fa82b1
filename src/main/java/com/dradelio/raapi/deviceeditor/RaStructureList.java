/*
 * Gives indexed access to RaStructure entries tied to one EEPROMloc: set data by index, get it by
 * index with a temp flag, and receive value changes per index.
 */
package com.dradelio.raapi.deviceeditor;

import com.dradelio.raapi.EEPROMloc;
import com.dradelio.raapi.structures.RaStructure;

import java.beans.PropertyChangeEvent;

public interface RaStructureList
{
	public EEPROMloc getEepromLoc();
	public boolean setData(RaStructure rar, int index);
	public RaStructure getData(int index, boolean temp);
	public void valueChanged(RaStructure rar, int index, PropertyChangeEvent evt);
}
