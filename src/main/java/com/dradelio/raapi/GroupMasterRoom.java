/*
 * Room whose only state is a room ID, from which the title and type are derived rather than
 * stored. It reports no channels or scenes and ignores title, type, note and listener changes. It
 * throws UnsupportedOperationException for scene levels, adding or removing channels and scenes,
 * mode, remote-hidden and sort ID. Callers holding a Room of this kind can use only the ID, title,
 * type, note and lookup methods without an exception.
 */
package com.dradelio.raapi;

import java.beans.PropertyChangeListener;

public class GroupMasterRoom implements Room {

    private static final long serialVersionUID = -6827645317515166199L;
    private Integer roomID;

    @Override
    public Integer getRoomId() {
        return roomID;
    }

    @Override
    public void setRoomId(Integer roomID) {
        this.roomID = roomID;
    }

    @Override
    public String getTitle() {
        // ID 5 gives "Group Master 5", and a null ID gives "Group Master null".
        return "Group Master " + roomID;
    }

    /**
     * Has no effect, because getTitle always rebuilds the title from the ID.
     */
    @Override
    public void setTitle(String title) {
    }

    @Override
    public RoomType getType() {
        // Always LIGHT, whatever setType was given.
        return RoomType.LIGHT;
    }

    @Override
    public void setType(RoomType type) {
    }

    /**
     * No listeners are kept, so no property change is ever reported.
     */
    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener) {
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener listener) {
    }

    @Override
    public int getsceneLevel(int channel, int scene) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setSceneLevel(int channel, int scene, int level) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Channel getChannelByID(int i) {
        // Lookups return null and counts return 0, so loops over channels or scenes run zero
        // times.
        return null;
    }

    @Override
    public int getChannelCount() {
        return 0;
    }

    @Override
    public Scene getSceneByID(int i) {
        return null;
    }

    @Override
    public int getSceneCount() {
        return 0;
    }

    @Override
    public Channel newChannel() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void addChannel(Channel nc) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Returns null rather than throwing, unlike newChannel, so a caller must check the result
     * before using it.
     */
    @Override
    public Scene newScene() {
        return null;
    }

    @Override
    public void addScene(Scene newScene) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setMode(RoomMode mode) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public RoomMode getMode() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean isRemoteHidden() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setRemoteHidden(boolean remoteHidden) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Integer getSortID() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setSortID(Integer i) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void removeChannel(Channel chan) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void removeScene(Scene sce) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getNote() {
        // Notes are neither stored nor returned.
        return null;
    }

    @Override
    public void setNote(String note) {
    }
}
