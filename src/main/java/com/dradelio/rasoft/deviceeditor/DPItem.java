package com.dradelio.rasoft.deviceeditor;

/**
 * DPItem is a marker interface to define a panel to work with these windows
 *
 */
public interface DPItem {

}
