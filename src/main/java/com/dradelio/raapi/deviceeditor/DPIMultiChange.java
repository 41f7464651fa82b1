package com.dradelio.raapi.deviceeditor;

import java.util.Set;

public interface DPIMultiChange extends DPICompatibleEeproms
{
	/**
	 * This method should only check that this panel can validly save the data currently displayed to disk.
	 * The data should be save to disk in the <code>save</code> method.
	 * @return true if the panel validly displays data to be save to disk.
	 */
	public boolean preSave();
	
	/**
	 * This method should only save the data currently displayed to disk.
	 * This method should only return true if the data array was validly generated and no failures to save.
	 * @return true if the panel validly saved to disk any data.
	 */
	public boolean save();

	/**
	 * Changed rows are tracked separately for each structure description.
	 */
	public Set<Integer> getChangedRows(String description);
	public void clearChangedRows(String description);
	public void valueChangedMulti(DeviceDataChange deviceDataChange);	
}
