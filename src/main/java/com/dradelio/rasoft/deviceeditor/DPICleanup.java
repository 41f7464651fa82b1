package com.dradelio.rasoft.deviceeditor;

/**
 * Define DPItem interface to remove the references in the container.
 *
 */
public interface DPICleanup {

    /**
     * want to throw the references toward any created components.
     */
    void cleanPanel();

}
