/*
 * Declares an empty public class with no fields or methods.
 */
package com.dradelio.raapi;

public class AudioDiscover {
}
