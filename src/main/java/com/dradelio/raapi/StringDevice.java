/*
 * Sends a string, with IOException on failure, and receives strings, optionally capped at a
 * maximum length.
 */
package com.dradelio.raapi;

import java.io.IOException;

public interface StringDevice {

    boolean sendString(String data) throws IOException;

    String recieveString();
    String recieveString(final int maxLength);
}
