/*
 * Contract for a house project: IDs, title, description and note, its rooms and devices, plus the
 * project options and transfer items inherited from the two Db interfaces. The PROP_ constants
 * name the property-change events that listeners added through addPropertyChangeListener can
 * receive. They cover ID, title, room and device addition, removal and replacement, contact
 * details and note.
 */
package com.dradelio.raapi;

import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.List;

public interface House extends ProjectOptionsDb, TransferItemsDb, Serializable {

    public static final String PROP_HOUSE_ID = "PROP_HOUSE_ID";
    public static final String PROP_EXTENDED_HOUSE_ID = "PROP_EXTENDED_HOUSE_ID";
    public static final String PROP_TITLE = "PROP_TITLE";
    public static final String PROP_ADD_ROOM = "PROP_ADD_ROOM";
    public static final String PROP_REMOVE_ROOM = "PROP_REMOVE_ROOM";
    public static final String PROP_ADD_DEVICE = "PROP_ADD_DEVICE";
    public static final String PROP_REMOVE_DEVICE = "PROP_REMOVE_DEVICE";
    public static final String PROP_REPLACE_DEVICE = "PROP_REPLACE_DEVICE";
    public static final String PROP_CONTACTDETAILS = "PROP_CONTACTDETAILS";
    public static final String PROP_NOTE = "PROP_NOTE";

    public Integer getHouseId();

    public void setHouseId(Integer id);

    public Integer getExtendedHouseId();

    public void setExtendedHouseId(Integer id);

    public String getTitle();

    public void setTitle(String title);

    public String getDescription();

    public void setDescription(String desc);

    /**
     * The wildcard element type means callers cannot add rooms through the returned list and must
     * use addRoom.
     */
    public List<? extends Room> getroomList();

    public void addRoom(Room r);

    public void removeRoom(Room r);

    public Room lookupRoom(int room);

    public void addPropertyChangeListener(PropertyChangeListener pcl);

    public void removePropertyChangeListener(PropertyChangeListener pcl);

    public Integer getHouseIndex();

    public void setHouseIndex(Integer index);

    public Room newRoom();

    public List<? extends Device> getDevices();

    public void addDevice(Device d);

    public void removeDevice(Device d);

    public Room findRoomForId(int roomId);
    
    int suggestNextRoom();

    public String getNote();

    public void setNote(String str);
}
