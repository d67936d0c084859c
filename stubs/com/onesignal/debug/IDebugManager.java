// Stand-in for OneSignal's debug settings.
package com.onesignal.debug;

public interface IDebugManager {
    void setLogLevel(LogLevel level);
}
