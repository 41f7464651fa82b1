/*
 * Three severity levels, ordered from GOOD through WARN to ERROR.
 */
package com.dradelio.raapi;

public enum CanReqStateType {
    GOOD,
    WARN,
    ERROR;
}
