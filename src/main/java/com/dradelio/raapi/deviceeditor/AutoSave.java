package com.dradelio.raapi.deviceeditor;

public interface AutoSave
{
	//Marker interface, declares no functions.
}
