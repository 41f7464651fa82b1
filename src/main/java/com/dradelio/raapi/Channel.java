package com.dradelio.raapi;

import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.List;

/**
 * A Channel represents an individual controllable entity within the house.
 * Although most of the time it will be attached to a single device, you can
 * have configurations where it is group of synced devices
 */
public interface Channel extends Serializable {
   /**
    * Property change name for the remote-hidden flag; the value is spelled exactly as the
    * constant.
    */
   public static final String PROP_REMOTEHIDDEN = "PROP_REMOTEHIDDEN";
   public Integer getChannelId();
   public void setChannelId(Integer channelId);
   public List<Device> findAttachedDevices();
   public String getTitle();
   public void setTitle(String title);
   public Room getRoom();
   public void setRoom(Room room);
   public void setDevice(Device device);
   public void unsetDevice(Device device);
   /**
    * ChannelType's declaration order gives the number that findByVal maps back to a type.
    */
   public ChannelType getType();
   public void setType(ChannelType ct);
   public boolean isRemoteHidden();
   public void setRemoteHidden(boolean b);
   public void addPropertyChangeListener(PropertyChangeListener listener);
   public void removePropertyChangeListener(PropertyChangeListener listener);

}
