package com.dradelio.rasoft;

/**
 * Functions for the top component that are not in the API.
 */
public interface TopComponentExtras {
    /**
     * Clear old data on a restore.
     */
    void clearData();

}
