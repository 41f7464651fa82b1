package com.dradelio.raapi.hubstructure;

import java.util.List;

/**
 * An interface to the HUB macro metadata.
 */
public interface HubMacro extends HubItem {
    /**
     * 
     * @return A list of macro steps. Each step is obtainable in a client friendly way as if the {@link HubAction} was a standard
     *         {@link RaQuickStructure}.
     */
    List<HubAction> getSteps();
}
