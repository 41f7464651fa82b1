/*
 * Base class holding a structure's raw byte buffer and the PropertyChangeSupport that subclasses
 * use to announce field changes. Bit, byte and multi-bit accessors all delegate to Raw over the
 * same fData array, which is sized explicitly, from the class's StructureAnnotation, or taken from
 * a structure fetched from a Device. Equality and hashing depend only on buffer contents, and
 * Jackson skips the data property.
 */
package com.dradelio.raapi.structures;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dradelio.raapi.Device;
import com.dradelio.raapi.TransferLocation;
import com.dradelio.util.Raw;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Arrays;

@JsonIgnoreProperties("data")
public class RaStructureImpl implements RaStructure, Cloneable {

    public static final byte B0 = (byte) 0B00000001;
    public static final byte B1 = (byte) 0B00000010;
    public static final byte B2 = (byte) 0B00000100;
    public static final byte B3 = (byte) 0B00001000;
    public static final byte B4 = (byte) 0B00010000;
    public static final byte B5 = (byte) 0B00100000;
    public static final byte B6 = (byte) 0B01000000;
    public static final byte B7 = (byte) 0B10000000;

    private static final long serialVersionUID = 1L;

    /**
     * Produces a bare instance with a zero-filled buffer of the given size, for callers needing a
     * structure with no subclass layout.
     */
    public static RaStructure alloc(int size) {
        RaStructureImpl ras = new RaStructureImpl();
        ras.setData(new byte[size]);
        return ras;
    }

    protected byte[] fData = null;
    public static final String PROP_DATA_PROPERTY = "dataProperty";
    /**
     * Transient, so it is not part of the serialized form; each instance, clones included, has its
     * own listener list.
     */
    protected transient PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

	/**
	 * Sizes a fresh zeroed buffer from the runtime class's annotation without firing an event; on
	 * a class lacking the annotation getAnnotation returns null and this throws
	 * NullPointerException, whereas setData() throws IllegalArgumentException.
	 */
	public void allocate() {
        StructureAnnotation structureAnnotation = this.getClass().getAnnotation(StructureAnnotation.class);
        fData = new byte[structureAnnotation.dataLength()];
	}
    /**
     * Returns the value of data.
     */
    @Override
    public byte[] getData() {
        // The live buffer is returned, so writes into it change this structure without any
        // property change event.
        return fData;
    }      

    public void setData() {
        StructureAnnotation sa = getClass().getAnnotation(StructureAnnotation.class);
        if (sa == null) {
            throw new IllegalArgumentException("Must be a StructureAnnotation");
        }
        fData = new byte[sa.dataLength()] ;
    }

    public void setData(Device d, String eep) {
        setData (d, eep, -1);
    }
    
    public void setData(Device d, String eep, int pos) {
        setData (d, eep, pos, true);
    }
    
    /**
     * Finds the location the device returns from getEPROMloc for eep, fetches the structure at pos
     * there, and adopts its byte array through setData(byte[]), which fires the data event.
     */
    public void setData(Device d, String eep, int pos, boolean allocateifnotexist) {
        TransferLocation location = d.getEPROMloc(eep);
        RaStructure data = d.getData(location, pos, allocateifnotexist);
        setData(data.getData());
    }

    /* the get routines are based around int so you get the right effect!
get from byte returns "negative" values, compared to what's expected for u bytes
     */
    @Override
    public boolean getBit(int bytePos, int bitPos) {
		// Shifting before masking with 1 isolates a single bit, so the byte's sign never matters
		// for positions 0 to 7.
		return ((fData[bytePos] >> bitPos) &1)==1;
    }

    @Override
    public void setBit(int bytePos, int bitPos, boolean selected) {
            Raw.setBit(fData, bytePos, bitPos, selected);
    }

    @Override
    public int getInt(int bytePos) {
        return Raw.getInt(fData, bytePos);
    }

    @Override
    public void setInt(int bytePos, int val) {
        Raw.setInt(fData, bytePos, val);
    }

    public int getIntStartingAt(int section, int bit, int length) {
        return Raw.getIntStartingAt(fData, section, bit, length);
    }
    public void setIntStartingAt(int section, int bit, int value, int length) {
        Raw.setIntStartingAt(fData, section, bit, value, length);
    }
    public int getLEndIntStartingAt(int section, int bit, int length) {
        return Raw.getLEndIntStartingAt(fData, section, bit, length);
    }
    public void setLEndIntStartingAt(int section, int bit, int value, int length) {
        Raw.setLEndIntStartingAt(fData, section, bit, value, length);
    }

    public int[] getIntArrayStartingAt(int section, int length) {
        return Raw.getIntArrayStartingAt(fData, section, length);
    }

    public void setIntArrayStartingAt(int section, int [] values, int length) {
        Raw.setIntArrayStartingAt(fData, section, values, length);
    }

    public String getStringStartingAt(int section, int length) {
        return Raw.getStringStartingAt(fData, section, length);
    }

    public void setStringStartingAt(int section, String value, int length) {
        Raw.setStringStartingAt(fData, section, value, length);
    }

    /**
     * Set the value of data.
     *
     * @param data Value to assign to data.
     */
      @Override
    public void setData(byte[] data) {
            byte[] oldData;
            oldData = this.fData;
            this.fData = data;
          // PropertyChangeSupport skips the event only when old and new are equal by equals, which
          // for arrays means the same reference, so any different array fires even with identical
          // contents.
          propertyChangeSupport.firePropertyChange(PROP_DATA_PROPERTY, oldData, data);
    }

    @Override
    public void setByte(int pos, byte data) {
        this.fData[pos] = data;
    }

    /**
     * Chosen when the argument's static type is RaStructureImpl; unlike equals(Object), two null
     * buffers compare equal here.
     */
    public boolean equals(RaStructureImpl cp) {
        if (cp.fData == null && this.fData == null) {
			return true;
		}
        if (cp.fData == null && this.fData != null) {
			return false;
		}
        if (cp.fData != null && this.fData == null) {
			return false;
		}
        return Arrays.equals(cp.fData, this.fData);
    }
    
    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }
      @Override
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    @Override
    public RaStructureImpl clone() throws CloneNotSupportedException {
        RaStructureImpl newD = (RaStructureImpl) super.clone();
        // The byte buffer and the listener list are the clone's own, so edits to the clone do not
        // reach the original or its listeners.
        newD.fData = this.fData.clone();
        newD.propertyChangeSupport = new PropertyChangeSupport(newD);
        return newD;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
			return false;
		}
        if (other instanceof RaStructureImpl) {
            RaStructureImpl that = (RaStructureImpl) other;
            // A null buffer on the other side is unequal even when this buffer is also null.
            if (that.fData == null) {
				return false;
			}
            if (this.fData == that.fData) {
				return true;
			}
            return Arrays.equals(this.fData, that.fData);
        }
        return super.equals(other);
    }

    @Override
	public int hashCode() {
		int hash = 5;
		// Hashes contents with Arrays.hashCode, consistent with the content comparison in equals;
		// a null buffer hashes as 0, giving 445.
		hash = 89 * hash + Arrays.hashCode(this.fData);
		return hash;
	}

}
