/*
 * Declares a single hook, postSave, which takes no arguments and returns nothing.
 */
package com.dradelio.raapi.deviceeditor;

public interface DPIPostSave
{
	public void postSave();
}
