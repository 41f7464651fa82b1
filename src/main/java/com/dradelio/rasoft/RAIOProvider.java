/*
 * Supplies titled IO windows, status-line text, and output windows that pass typed lines to a
 * callback.
 */
package com.dradelio.rasoft;

public interface RAIOProvider {

    RaInputOutput getIO(String title, boolean inFocus);

    void setStatusLineText(String label);

    void runOutputWindow(RaInputOutput io, RaOutWindowCallback raOutWindowCallback);

    void openIfClosed(String title, RaInputOutput io);
    
}
