// Stand-in for OneSignal's log levels.
package com.onesignal.debug;

public enum LogLevel {
    NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
}
