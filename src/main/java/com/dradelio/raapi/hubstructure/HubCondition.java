package com.dradelio.raapi.hubstructure;

/**
 * An interface to the HUB event metadata.
 */
public interface HubCondition extends HubItem {
    /**
     * 
     * @return <code>true</code> if the HUB condition set for the event is satisfied.
     */
    boolean conditionAllow();
}
