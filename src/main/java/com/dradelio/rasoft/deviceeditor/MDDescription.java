/*
 * Lets an implementer store and return a description string.
 */
package com.dradelio.rasoft.deviceeditor;

public interface MDDescription {

    void setDescription(String desc);
    String getDescription();
    
}
