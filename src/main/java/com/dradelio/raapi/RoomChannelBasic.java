/*
 * Plain holder of a room and channel number pair; both are boxed and stay null when built with the
 * no-argument constructor.
 */
package com.dradelio.raapi;

public class RoomChannelBasic implements RoomChannel {

	private Integer room;
	private Integer channel;

	public RoomChannelBasic() {
	}

	public RoomChannelBasic(Integer room, Integer channel) {
		this.room = room;
		this.channel = channel;
	}

	@Override
	public Integer getChannel() {
		return channel;
	}

	@Override
	public void setChannel(Integer channelId) {
		this.channel = channelId;
	}

	@Override
	public Integer getRoom() {
		return room;
	}

	@Override
	public void setRoom(Integer roomId) {
		this.room = roomId;
	}
}
