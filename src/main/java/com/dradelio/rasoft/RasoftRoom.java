/*
 * A Room whose property changes listeners can subscribe to and unsubscribe from.
 */
package com.dradelio.rasoft;

import com.dradelio.raapi.Room;

import java.beans.PropertyChangeListener;

public interface RasoftRoom extends Room {
    void addPropertyChangeListener(
            PropertyChangeListener pcl);

    void removePropertyChangeListener(
            PropertyChangeListener pcl);
}
