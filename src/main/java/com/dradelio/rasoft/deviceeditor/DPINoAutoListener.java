package com.dradelio.rasoft.deviceeditor;

/**
 * Tells the container the panel will attach listeners as necessary on getData
 * and setData.
 */
public interface DPINoAutoListener {

}
