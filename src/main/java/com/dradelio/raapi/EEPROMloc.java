/*
 * Describes one block of device EEPROM for transfer: a start address, a per-item length (given
 * directly or read from a RaStructure class's StructureAnnotation), an item count, and the
 * EEPROMSource it lives in. A constructor fills the location, and chained boolean setters then
 * mark how it is transferred: download, upload, compare, restart, when added and visibility.
 * getLength, getEndAddress and toString derive the byte span as length times count. equals and
 * hashCode rest on address, the raw length field, count and source only, so description, data
 * class and flags never affect identity.
 */
package com.dradelio.raapi;

import com.dradelio.raapi.structures.RaStructure;
import com.dradelio.raapi.structures.StructureAnnotation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * JAXB reads and writes the fields directly rather than going through the getters.
 */
@XmlAccessorType (XmlAccessType.FIELD)
public class EEPROMloc implements TransferLocation, Serializable {

    private static final long serialVersionUID = 8888298655096804225L;
    private int address;
    private String description;
    // Boxed so it can be null: struct-backed locations leave it null, and getLength reads the size
    // from the annotation instead.
    private Integer length;
    private int count;
    private EEPROMSource s;
    // When non-null, this class decides the item size in place of length.
    private Class<? extends RaStructure> data;
    private boolean downloadRequired;
    private boolean uploadRequired;
    private boolean dontCompare;
    private boolean requireRestart;
    private boolean downloadWhenAdded;
    private boolean nonVisibleData;

    // Leaves every field at its Java default (address 0, null description, length and source, all
    // flags false), unlike the other constructors, which enable download and upload.
    @Deprecated
    public EEPROMloc() {
    }

    // Fixed-size form: items of length bytes each, repeated count times, in the given source.
    // Download and upload start enabled and the other flags false.
    public EEPROMloc (int address, String description, int length, int count, EEPROMSource s) {
        this.s = s;
        this.address = address;
        this.description = description;
        this.length = length;
        this.count = count;
        data = null;
        downloadRequired = true;
        uploadRequired = true;

    }

    // Struct-backed form: length stays null, and each getLength call reads the size from
    // datastruct's annotation.
    public EEPROMloc (int address, String description, Class<? extends RaStructure> datastruct, int count, EEPROMSource s) {
        this.s = s;
        this.address = address;
        this.description = description;
        this.count = count;
        data = datastruct;
        length = null;
        downloadRequired = true;
        uploadRequired = true;
    }

    // Single-byte form in Internal: one item of length 1.
    public EEPROMloc (int address, String description) {
        this.s = EEPROMSource.Internal;
        this.address = address;
        this.description = description;
        length = 1;
        count = 1;
        data = null;
        downloadRequired = true;
        uploadRequired = true;
    }

    // Same as the fixed-size form, but always in Internal.
    public EEPROMloc (int address, String description, int length, int count) {
        this.s = EEPROMSource.Internal;
        this.address = address;
        this.description = description;
        this.length = length;
        this.count = count;
        data = null;
        downloadRequired = true;
        uploadRequired = true;

    }

    // Struct-backed form, always in Internal.
    public EEPROMloc (int address, String description, Class<? extends RaStructure> datastruct, int count) {
        this.s = EEPROMSource.Internal;
        this.address = address;
        this.description = description;
        this.count = count;
        data = datastruct;
        length = null;
        downloadRequired = true;
        uploadRequired = true;
    }

    public boolean isDownloadRequired () {
        return downloadRequired;
    }

    // Each setter returns this, so flags can be chained onto a constructor call.
    public EEPROMloc setDownloadRequired (boolean downloadRequired) {
        this.downloadRequired = downloadRequired;
        return this;
    }

    public boolean isDontCompare () {
        return dontCompare;
    }

    public EEPROMloc setDontCompare (boolean dontCompare) {
        this.dontCompare = dontCompare;
        return this;
    }

    public boolean isRequireRestart () {
        return requireRestart;
    }

    public EEPROMloc setRequireRestart (boolean requireRestart) {
        this.requireRestart = requireRestart;
        return this;
    }

    public boolean isUploadRequired () {
        return uploadRequired;
    }

    public EEPROMloc setUploadRequired (boolean uploadRequired) {
        this.uploadRequired = uploadRequired;
        return this;
    }

    public boolean isDownloadWhenAdded () {
        return downloadWhenAdded;
    }

    public EEPROMloc setDownloadWhenAdded (boolean downloadWhenAdded) {
        this.downloadWhenAdded = downloadWhenAdded;
        return this;
    }

    /**
     * @return the description
     */
    @Override
    public String getDescription () {
        return description;
    }

    /**
     * @return the length
     */
    @Override
    public Integer getLength () {
        // Struct-backed locations ignore the length field, and a class without StructureAnnotation
        // yields null.
        if (data != null) {
            StructureAnnotation sa = data.getAnnotation (com.dradelio.raapi.structures.StructureAnnotation.class);
            if (sa == null) {
                return null;
            }
            return sa.dataLength ();
        }
        return length;
    }

    /**
     * @return the nonVisibleData
     */
    public boolean isNonVisibleData () {
        return nonVisibleData;
    }

    public EEPROMloc setNonVisibleData (boolean nonVisibleData) {
        this.nonVisibleData = nonVisibleData;
        return this;
    }

    /**
     * @return the count
     */
    @Override
    public int getCount () {
        return count;
    }

    /**
     * @return the address
     */
    @Override
    public int getAddress () {
        return address;
    }

    /**
     * @return the s
     */
    @Override
    public EEPROMSource getSource () {
        return s;
    }

    /**
     * @return the data
     */
    @Override
    public Class<? extends RaStructure> getDataClass () {
        return data;
    }

    // Exclusive end: address 100, length 4 and count 3 give 112, the first byte after the block.
    public int getEndAddress () {
        return address + (getLength () * getCount ());
    }

    @Override
    public String toString () {
        // Shows the inclusive last byte, so the same example prints 100 -> 111; %S upper-cases the
        // description.
        return String.format ("%S (" + "Address: %d -> %d)", getDescription (), getAddress (), getAddress () + (getLength () * getCount () - 1));
    }

    // Compares the length field itself, not getLength, so two struct-backed locations with the
    // same address, count and source are equal even when their data classes differ.
    @Override
    public boolean equals (Object o) {
        if (o == this) return true;

        if (o instanceof EEPROMloc) {
            EEPROMloc toCompare = (EEPROMloc) o;

            // first for address
            if (address != toCompare.getAddress ()) {
                return false;
            }
            // then for length
            if ((length == null && toCompare.length != null) ||
                    (length != null && !length.equals (toCompare.length))) {
                return false;
            }
            // then for count
            if (count != toCompare.getCount ()) {
                return false;
            }
            // then for source
            if (s == null && toCompare.s == null) {
                return true;
            }

            return s != null && s.equals (toCompare.s);
        } else {
            return false;
        }
    }

    // Mixes the same four fields that equals compares, with null contributing 0, so equal
    // locations hash alike.
    @Override
    public int hashCode () {
        int hash = 3;
        hash = 97 * hash + address;
        hash = 97 * hash + (length != null ? length.hashCode () : 0);
        hash = 97 * hash + count;
        hash = 97 * hash + (s != null ? s.hashCode () : 0);
        return hash;
    }

    @Override
    public boolean isDescription (String desc) {
        // A location with no description never matches, not even a null argument.
        if (description == null) {
            return false;
        }
        return description.equals (desc);
    }

    @Override
    public boolean isDescriptionType (String desc, Class<? extends RaStructure> aClass) {
        // Returns false when the description differs. When the description matches but aClass
        // differs from the stored data class, it throws IllegalArgumentException, and this
        // includes the case where data is null.
        if (!isDescription (desc)) {
            return false;
        }
        if (!aClass.equals (data)) {
            throw new IllegalArgumentException ("Invalid Class");
        }
        return true;
    }
}
