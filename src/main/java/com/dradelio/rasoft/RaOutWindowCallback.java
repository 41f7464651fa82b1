/*
 * Receives the text lines a user types into an output window.
 */
package com.dradelio.rasoft;

public abstract class RaOutWindowCallback{
    public abstract void userEnteredText(String line);
}
