/*
 * A scene exposed only through its title, the single method declared.
 */
package com.dradelio.raapi;

public interface Scene {

    String getTitle();
}
