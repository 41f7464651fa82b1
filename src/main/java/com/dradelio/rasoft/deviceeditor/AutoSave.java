package com.dradelio.rasoft.deviceeditor;

/**
 *
 * Tells the container that this is handling auto save.
 *
 */
public interface AutoSave {

}
