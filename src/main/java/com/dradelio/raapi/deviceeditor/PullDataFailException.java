/*
 * A checked exception built from a message and an optional cause, both passed to Exception.
 */
package com.dradelio.raapi.deviceeditor;

public class PullDataFailException extends Exception
{
	public PullDataFailException(String message)
	{
		super(message);
	}

	public PullDataFailException(String message, Exception e)
	{
		super(message, e);
	}
}
