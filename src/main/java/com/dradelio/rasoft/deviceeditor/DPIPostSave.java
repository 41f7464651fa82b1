/*
 * Single no-argument hook, postSave, returning nothing and declaring no checked exceptions.
 */
package com.dradelio.rasoft.deviceeditor;

public interface DPIPostSave {

    public void postSave();

}
