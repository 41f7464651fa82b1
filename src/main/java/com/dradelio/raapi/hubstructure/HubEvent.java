package com.dradelio.raapi.hubstructure;

import java.util.List;

/**
 * An interface to the HUB events metadata.
 */
public interface HubEvent extends HubItem {
    /**
     * 
     * @return A list of conditions assigned to this event. Use this metadata to process HUB flags or RA devices status data to determine if
     *         this event's actions shall be performed.
     */
    List<HubCondition> getConditions();

    /**
     * 
     * @return A list of actions assigned to this event. Each action is obtainable in a client friendly way as if the {@link HubAction} was
     *         a standard {@link RaQuickStructure}.
     */
    List<HubAction> getActions();
}
