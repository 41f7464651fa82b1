/*
 * Six ways a transfer can go; TransferItem turns a null option into AUTO and shows NFC items.
 */
package com.dradelio.raapi;

public enum TransferOption
{
	AUTO,
	WIRELESSORWIRELESS,
	WIRELESS,
	WIRED,
	NFC,
	CONTROL,
}
