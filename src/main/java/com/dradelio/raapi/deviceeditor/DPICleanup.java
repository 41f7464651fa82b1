/*
 * Declares a single hook, cleanPanel, which takes no arguments and returns nothing.
 */
package com.dradelio.raapi.deviceeditor;

public interface DPICleanup
{
	public void cleanPanel();
}
