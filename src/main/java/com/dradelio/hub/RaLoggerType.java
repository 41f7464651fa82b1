/*
 * Categories a message can be tagged with when passed to LoggerService.
 */
package com.dradelio.hub;

public enum RaLoggerType {
    SYSTEM, INPUT, OUTPUT, ERROR
}
