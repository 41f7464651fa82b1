/*
 * One box entry of a link device, holding a box number, a box type and a switch-8 option. Each is
 * a bound property whose setter notifies registered PropertyChangeListeners with the old and new
 * value.
 */
package com.dradelio.raapi;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class LinkDeviceItem {

    public static final String PROP_BOX = "PROP_BOX";
    public static final String PROP_USESWITCH8 = "PROP_USESWITCH8";
    public static final String PROP_ITEMTYPE = "PROP_ITEMTYPE";
    private Integer Box;
    /**
     * Null means unset, which getUseSwitch8 reports as false.
     */
    private Boolean UseSwitch8 = null;
    private LinkDeviceItemType ItemType;
    /**
     * transient keeps the listener registry out of Java serialization, and each instance owns its
     * own registry.
     */
    private final transient PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport (this);

    public void addPropertyChangeListener (PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener (listener);
    }

    public void removePropertyChangeListener (PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener (listener);
    }

    /**
     * @return the Box
     */
    public Integer getBox () {
        return Box;
    }

    /**
     * @param Box the Box to set
     */
    public void setBox (Integer Box) {
        // PropertyChangeSupport sends no event when the old and new values are equal and non-null,
        // so setting the same box twice notifies only once.
        Integer oldBox = this.Box;
        this.Box = Box;
        propertyChangeSupport.firePropertyChange (PROP_BOX, oldBox, Box);
    }

    /**
     * @return the UseSwitch8
     */
    public Boolean getUseSwitch8 () {
        if (UseSwitch8 == null) {
            // Reads as false while unset, so callers never get null here.
            return false;
        }
        return UseSwitch8;
    }

    /**
     * @param UseSwitch8 the UseSwitch8 to set
     */
    public void setUseSwitch8 (Boolean UseSwitch8) {
        Boolean oldUseSwitch8 = this.UseSwitch8;
        this.UseSwitch8 = UseSwitch8;
        // Events carry the raw field, so going from unset to false fires null -> false even though
        // the getter returned false both times.
        propertyChangeSupport.firePropertyChange (PROP_USESWITCH8, oldUseSwitch8, UseSwitch8);
    }

    /**
     * @return the ItemType
     */
    public LinkDeviceItemType getItemType () {
        return ItemType;
    }

    /**
     * @param ItemType the ItemType to set
     */
    public void setItemType (LinkDeviceItemType ItemType) {
        LinkDeviceItemType oldItemType = this.ItemType;
        this.ItemType = ItemType;
        propertyChangeSupport.firePropertyChange (PROP_ITEMTYPE, oldItemType, ItemType);
    }

}
