/*
 * Contract for a logger with a start hook, typed messages with optional log entries, and separate
 * calls for incoming and outgoing actions.
 */
package com.dradelio.hub;

import com.dradelio.action.RAction;

import java.util.List;

public interface LoggerService {

    void start();

    void log(String message, RaLoggerType loggerType);

    void log(String message, RaLoggerType loggerType, List<LogEntry> payload);

    void logInput(RAction response, List<LogEntry> logEntries);

    void logOutput(RAction action, List<LogEntry> logEntries);
}
