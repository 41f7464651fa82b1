/*
 * Checked exception carrying a message, optionally with the causing exception attached.
 */
package com.dradelio.rasoft.deviceeditor;

public class PullDataFailException extends Exception {
    public PullDataFailException(String msg) {
        super(msg);
    }
    public PullDataFailException(String msg, Exception ex) {
        super(msg, ex);
    }
}
