/*
 * A JAXB adapter for RoomChanneList. Reading returns the value unchanged; writing rebuilds the
 * list, turning each entry into a RoomChannelBasic made from its room and channel.
 */
package com.dradelio.raapi;

import java.util.ArrayList;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class TransferItemAdapater extends XmlAdapter<RoomChanneList, RoomChanneList> {

	@Override
	public RoomChanneList unmarshal(RoomChanneList v) throws Exception 
	{
		return v;
	}
	
	@Override
	public RoomChanneList marshal(RoomChanneList v) throws Exception 
	{
		ArrayList<RoomChannel> roomChannels = new ArrayList<RoomChannel>();
		for(RoomChannel x : v.getRoomChannels()) {
			roomChannels.add(new RoomChannelBasic(x.getRoom(), x.getChannel()));
		}
		return new RoomChanneList(roomChannels);
	}

}
