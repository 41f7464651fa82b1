/*
 * Extends MDData with trySave, save and selecting an item by index.
 */
package com.dradelio.rasoft.deviceeditor;

public interface MDSubData extends MDData {

    boolean trySave();
    boolean save();
    
    public void requestSelect(int index);
    
}
