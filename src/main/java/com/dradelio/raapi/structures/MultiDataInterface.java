package com.dradelio.raapi.structures;

/**
 * An entry of a multi-entry location that can be active or deleted.
 */
public interface MultiDataInterface {

    boolean isActive();

    void setActive(boolean active);

    boolean isDeleted();

    void setDeleted(boolean deleted);

    /**
     * The byte that holds the active flag.
     */
    int getActiveByte();
}
