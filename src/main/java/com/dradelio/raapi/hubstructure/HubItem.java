package com.dradelio.raapi.hubstructure;

/**
 * An interface to the HUB macro steps and event actions metadata.
 */
public interface HubItem {
    /**
     * @return Title
     */
    String getTitle();

    /**
     * @return Description
     */
    String getDescription();
}
