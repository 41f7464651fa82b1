/*
 * Single hook, setDefaultData, taking no arguments and returning nothing.
 */
package com.dradelio.rasoft.deviceeditor;

public interface MDDefaultData {

    void setDefaultData();
    
}
