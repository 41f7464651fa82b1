/*
 * Checked exception carrying a message, thrown by RacomTransfer.getPossibleOptions.
 */
package com.dradelio.raapi;

public class SkippedTranferException extends Exception {

    public SkippedTranferException(String message) {
        super(message);
    }
}
