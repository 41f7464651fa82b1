/*
 * Holds the settings of one transfer. It is bound to XML by field access, so each non-static,
 * non-transient field, the protected ones included, is mapped directly. Room and channel entries
 * sit inside a RoomChanneList that TransferItemAdapater converts during binding, while the
 * accessors expose and replace only the inner list.
 */
package com.dradelio.raapi;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * What is to be transferred: the locations, the direction, the route and the devices addressed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TransferItemBasic implements Cloneable {

    /**
     * Only a setter is declared here; XML binding still reads and writes the field directly
     * through field access.
     */
    protected TransferOption option;
    protected long lastTime;
    private List<TransferLocation> locations = new ArrayList<TransferLocation>();
    private TransferType transferType;
    /**
     * setRoomChannels wraps the given list without copying it, so later edits by the caller show
     * up in getRoomChannels.
     */
    @XmlJavaTypeAdapter(TransferItemAdapater.class)
    private RoomChanneList roomChannels = new RoomChanneList();
    private boolean noBackground;

    public void setOption(TransferOption option) {
        this.option = option;
    }

    public List<TransferLocation> getLocations() {
        return locations;
    }

    public void setLocations(List<TransferLocation> locations) {
        this.locations = locations;
    }

    public TransferType getTransferType() {
        return transferType;
    }

    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    public List<RoomChannel> getRoomChannels() {
        return roomChannels.getRoomChannels();
    }

    public void setRoomChannels(List<RoomChannel> roomChannels) {
        this.roomChannels = new RoomChanneList(roomChannels);
    }

    public boolean isNoBackground() {
        return noBackground;
    }

    public void setNoBackground(boolean noBackground) {
        this.noBackground = noBackground;
    }
}
