/*
 * Contract for a room: ID, title, type, mode, sort order, note and remote-hidden flag, its
 * channels and scenes, and one scene level per channel and scene pair. The PROP_ constants name
 * the property-change events for mode, type, title, ID, remote-hidden, scene levels and sort ID.
 */
package com.dradelio.raapi;

import java.beans.PropertyChangeListener;
import java.io.Serializable;

public interface Room extends Serializable {

	public static final String PROP_MODE = "PROP_MODE";
	public static final String PROP_TYPE = "PROP_TYPE";
	public static final String PROP_TITLE = "PROP_TITLE";
	public static final String PROP_ID = "PROP_ID";
	public static final String PROP_REMOTEHIDDEN = "PROP_REMOTEHIDDEN";
	public static final String PROP_SCENELEVELS = "PROP_SCENELEVELS";
	public static final String PROP_SORTID = "PROP_SORTID";

	public Integer getRoomId();

	public void setRoomId(Integer id);

	public String getTitle();

	public void setTitle(String title);

	public RoomType getType();

	public void setType(RoomType type);

	public void addPropertyChangeListener(PropertyChangeListener pcl);

	public void removePropertyChangeListener(PropertyChangeListener pcl);

	/**
	 * A level is addressed by a channel and scene pair, and setSceneLevel takes the same pair
	 * followed by the level.
	 */
	public int getsceneLevel(int channel, int scene);

	public void setSceneLevel(int channel, int scene, int level);

	public Channel getChannelByID(int i);

	public int getChannelCount();

	public Scene getSceneByID(int i);

	public int getSceneCount();

	public Channel newChannel();

	public void addChannel(Channel nc);

	public Scene newScene();

	public void addScene(Scene newScene);

	public void setMode(RoomMode mode);

	public RoomMode getMode();

	public boolean isRemoteHidden();

	public void setRemoteHidden(boolean remoteHidden);

	public Integer getSortID();

	public void setSortID(Integer i);

	public void removeChannel(Channel chan);

	public void removeScene(Scene sce);

	public String getNote();

	public void setNote(String str);
}
