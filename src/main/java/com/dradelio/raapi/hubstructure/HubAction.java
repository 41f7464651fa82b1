package com.dradelio.raapi.hubstructure;

/**
 * An interface to the HUB macro steps and event actions metadata. Implementation should refer to particular steps in macro or to particular
 * actions in event which are stored in the HUB. Clients should use this interface solely for getting quick text representation of the action.
 */
public interface HubAction extends HubItem {
    /**
     * 
     * @return <code>true</code> in case that this action is defined in the HUB.
     */
    boolean isAction();

    /**
     * Perform this action, if it is possible - e.g. if the action is present in the HUB.
     */
    void performAction();
}
