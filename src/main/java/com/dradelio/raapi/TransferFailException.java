/*
 * A checked exception that carries the TransferLocation where a transfer failed, an optional
 * message and an optional cause. The cause is kept in its own field and is not passed to
 * Exception, so getMessage builds the text itself.
 */
package com.dradelio.raapi;

public class TransferFailException extends Exception
{
	private static final long serialVersionUID = 2626291870025823944L;
	private final TransferLocation ee;
	private final String message;
	private final Exception source;
	
	public TransferFailException(TransferLocation ee, String message)
	{
		this.ee = ee;
		this.message = message;
		this.source = null;
	}
	
	public TransferFailException(TransferLocation ee, String message, Exception source) 
	{
		this.ee = ee;
		this.message = message;
		this.source = source;
	}

	public TransferLocation getEEPROMloc()
	{
		return ee;
	}

	@Override
	public String getMessage() 
	{
		// When the source has a message, the source is printed to standard error and the two texts
		// are joined. For example, source "timeout" and message "retry" give "timeout, retry". A
		// null message, or one equal to the source's, yields the source text alone.
		if(source != null && source.getMessage() != null) 
		{
			System.err.println(source);
			if(message == null || message.equals(source.getMessage())) return source.getMessage();
			
			return source.getMessage() + ", " + this.message;
		}
		return message;
	}

	public Exception getSource() 
	{
		return source;
	}
	
}
