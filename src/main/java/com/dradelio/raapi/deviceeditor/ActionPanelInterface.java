/*
 * Methods an implementor provides to take an RaStructure along with its Device and
 * TransferLocation, hand data back through a given structure, give quick text with or without a
 * structure, and apply defaults.
 */
package com.dradelio.raapi.deviceeditor;

import com.dradelio.raapi.Device;
import com.dradelio.raapi.TransferLocation;
import com.dradelio.raapi.structures.RaStructure;

public interface ActionPanelInterface
{

	public void setData(RaStructure rar, Device device, TransferLocation location);
	public void getData(RaStructure rar);
	public String getQuickText();
	public String getQuickText(RaStructure rar);
	public void setDefaultData();
}
