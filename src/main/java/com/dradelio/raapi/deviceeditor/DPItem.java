package com.dradelio.raapi.deviceeditor;

public interface DPItem
{
	//Marker interface, declares no functions.
}
