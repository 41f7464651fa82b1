package com.dradelio.raapi.deviceeditor;

/**
 * Adds a check-then-save pair to MDData: trySave only validates, and save writes.
 */
public interface MDSubData extends MDData
{
	/**
	 * This method should only check that this panel can validly save the data currently displayed to disk.
	 * The data should be save to disk in the <code>getData</code> method.
	 * @return true if the panel validly displays data to be save to disk.
	 */
	public boolean trySave();
	
	/**
	 * This method should only save the data currently displayed to disk.
	 * This method should only return true if the data array was validly generated and no failures to save.
	 * @return true if the panel validly saved to disk any data.
	 */
	public boolean save();
	
	public void requestSelect(int index);
}
