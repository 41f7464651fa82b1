package com.dradelio.hub;

/**
 * One entry handed to the LoggerService with a message or action.
 */
public class LogEntry {
}
