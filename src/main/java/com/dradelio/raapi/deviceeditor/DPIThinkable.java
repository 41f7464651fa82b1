/*
 * Declares two hooks, backgroundThink and foregroundThink, both without arguments or results.
 */
package com.dradelio.raapi.deviceeditor;

public interface DPIThinkable 
{
	public void backgroundThink();
	public void foregroundThink();
}
