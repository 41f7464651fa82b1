/*
 * Declares a public interface with no methods.
 */
package com.dradelio.raapi;

public interface VersionType {
}
