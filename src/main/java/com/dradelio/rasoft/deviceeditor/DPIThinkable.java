package com.dradelio.rasoft.deviceeditor;

/**
 * Define DPIThinkable interface to define background and foreground thinking
 * functions.
 *
 */
public interface DPIThinkable {

    /**
     * The two calls are separate; neither takes arguments nor returns a result.
     */
    void backgroundThink();

    void foregroundThink();

}
