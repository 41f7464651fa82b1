package com.dradelio.raapi.structures;

import java.beans.PropertyChangeListener;

/**
 * A block of bytes as stored in a device, with bit and byte access.
 */
public interface RaStructure {

    byte[] getData();

    void setData(byte[] data);

    boolean getBit(int bytePos, int bitPos);

    void setBit(int bytePos, int bitPos, boolean selected);

    int getInt(int bytePos);

    void setInt(int bytePos, int val);

    void setByte(int pos, byte data);

    void addPropertyChangeListener(PropertyChangeListener listener);

    void removePropertyChangeListener(PropertyChangeListener listener);
}
