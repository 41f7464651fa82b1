package com.dradelio.raapi.deviceeditor;

/**
 * Failure while pulling data from a panel; the two-argument form keeps the cause.
 */
public class PullDataFailException extends Exception
{
	public PullDataFailException(String message)
	{
		super(message);
	}

	public PullDataFailException(String string, Exception e)
	{
		super(string, e);
	}
}
