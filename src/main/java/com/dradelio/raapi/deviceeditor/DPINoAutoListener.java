/*
 * A DPItem subtype with no methods, recognised by its type alone.
 */
package com.dradelio.raapi.deviceeditor;

public interface DPINoAutoListener extends DPItem
{

}
