/*
 * Adds no methods to DPIStructured; an implementor is recognised by this type alone.
 */
package com.dradelio.raapi.deviceeditor;

public interface DPIConflictable extends DPIStructured
{

}
