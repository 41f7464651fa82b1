/*
 * Wraps a 20-byte record whose byte 0 carries the deleted flag in bit 6 and the active flag in bit
 * 7, followed by a 10-bit room value read from byte 1, a channel byte at index 2 and per-scene
 * bytes addressed relative to it. Each setter reads the old value, writes the buffer, then fires a
 * property change, so listeners get no event when the value is unchanged.
 */
package com.dradelio.raapi.structures;

import com.dradelio.util.Raw;

@StructureAnnotation(dataLength = 20)
public class RAPacketChannelScene extends RaStructureImpl implements MultiDataInterface {
	
	@Override
	public int getActiveByte() {
		// Index 0 is the byte that isActive and isDeleted read their flags from.
		return 0;
	}

	public static final String PROP_DELETED = "PROP_DELETED";
	public static final String PROP_ACTIVE = "PROP_ACTIVE";
	public static final String PROP_ROOM = "PROP_ROOM";
	public static final String PROP_CHANNEL = "PROP_CHANNEL";
	public static final String PROP_SCENE = "PROP_SCENE";
	@Override
	public boolean isDeleted() {
		return Raw.getBit(fData[0], 6);
	}

	@Override
	public void setDeleted(boolean deleted) {
		boolean oldDeleted = isDeleted();
		fData[0] = Raw.setBit(fData[0], 6, deleted);
		propertyChangeSupport.firePropertyChange(PROP_DELETED, oldDeleted, deleted);
	}

	@Override
	public boolean isActive() {
		return Raw.getBit(fData[0], 7);
	}

	@Override
	public void setActive(boolean active) {
		boolean oldActive = isActive();
		fData[0] = Raw.setBit(fData[0], 7, active);
		propertyChangeSupport.firePropertyChange(PROP_ACTIVE, oldActive, active);
	}

	public int getRoom() {
		return getLEndIntStartingAt(1, 0, 10);
	}

	public void setRoom(int room) {
		int oldRoom = getRoom();
		setLEndIntStartingAt(1, 0, room, 10);
		propertyChangeSupport.firePropertyChange(PROP_ROOM, oldRoom, room);
	}
	
	public int getChannel() {
		return fData[2] & 0xFF;
	}

	public void setChannel(int channel) {
		int oldChannel = getChannel();
		fData[2] = (byte) (channel & 0xff);
		propertyChangeSupport.firePropertyChange(PROP_CHANNEL, oldChannel, channel);
	}

	/**
	 * The scene number is an offset from the channel byte: scene 1 reads index 3, scene 0 reads
	 * the same byte as getChannel, and with the 20-byte buffer the highest usable scene is 17.
	 */
	public int getScene(int scene) {
		return fData[scene+2] & 0xFF;
	}

	public void setScene(int scene, int sceneVal) {
		int oldScene = getScene(scene);
		fData[scene+2] = (byte) (sceneVal & 0xff);
		propertyChangeSupport.firePropertyChange(PROP_SCENE, oldScene, sceneVal);
	}
	

}
