package com.dradelio.raapi;

/**
 * Each stage carries a display name, an icon file name, whether work is in progress, and whether
 * the stage is terminal.
 */
public enum TransferStage
{
	WAITING("Waiting", "clock-1.png", false, false),
	CACHED("Cached", "archive.png", false, false),
	WAITING_CONTROL_DEVICE("Waiting For Communcations", "server-2.png", false, false),
	WAITING_NOT_FOUND("Device check error", "radar.png", false, false),
	TRANSFERING("Transfering", "repeat.png", true, false),
	REPEAT("Repeating", "repeat-1.png", false, false),
	VERIFYING_WAITING("Verifying", "binoculars.png", false, false),
	VERIFYING("Verifying", "binoculars.png", true, false),
	VERIFY_REPEAT("Verify Repeat", "repeat-1.png", false, false), 
	/**
	 * Only SUCCESS, FAILURE and CANCELLED are complete, and only TRANSFERING and VERIFYING are
	 * running. VERIFYING_WAITING and VERIFYING share a name and an icon.
	 */
	SUCCESS("Complete", "success.png", false, true),
	FAILURE("Failed", "error.png", false, true),
	CANCELLED("Cancelled", "error.png", false, true);
	
	private final String friendlyName;
	private final String icon;
	private final boolean running;
	private final boolean complete;
	
	TransferStage(String friendlyName, String icon,
			boolean running, boolean complete)
	{
		this.friendlyName = friendlyName;
		this.icon = icon;
		this.running = running;
		this.complete = complete;
	}
	
	/**
	 * Returns a friendly name for the current stage. 
	 * 
	 * @return a user string describing the current stage. 
	 */
	public String getFriendlyName()
	{
		return friendlyName;
	}
	
	/**
	 * Returns the name of the icon associated with this stage.
	 * 
	 * @return the icon name
	 */
	public String getIcon()
	{
		return icon;
	}
	
	/**
	 * Returns if this stage has a running action.
	 * 
	 * @return if this stage is actively doing work.
	 */
	public boolean isRunning()
	{
		return this.running;
	}
	
	public boolean isComplete() 
	{
		return this.complete;
	}
}
