/*
 * Lists the eleven kinds a template can be tagged with through Template_Profile.getType.
 */
package com.dradelio.raapi;

public enum Template_Type
{
	PROFILE,
	WALLPLATE,
	WAVFR,
	WAPIR,
	PIR,
	WICUB,
	MACRO,
	FADE_RATES,
	RNC_XXX,
	RCI_4L,
	RCI_7M;
}
