/*
 * Exposes one method, isSuccess, reporting whether a queue item succeeded.
 */
package com.dradelio.raapi;

public interface QueueItemStatus {

    boolean isSuccess();
}
