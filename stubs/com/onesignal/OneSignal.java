// Stand-in for the OneSignal push SDK: the process-wide entry the app initialises. No push service is reached.
package com.onesignal;

import android.content.Context;

import com.onesignal.debug.IDebugManager;
import com.onesignal.debug.LogLevel;

public final class OneSignal {
    private static final IDebugManager debug = new IDebugManager() {
        private LogLevel level = LogLevel.WARN;

        @Override
        public void setLogLevel(LogLevel value) {
            level = value;
        }

        @Override
        public LogLevel getLogLevel() {
            return level;
        }
    };
    private static Context appContext;
    private static String appId;

    private OneSignal() {
    }

    public static IDebugManager getDebug() {
        return debug;
    }

    public static void initWithContext(Context context, String id) {
        appContext = context.getApplicationContext();
        appId = id;
    }
}
