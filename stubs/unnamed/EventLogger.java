// Stand-in for the Facebook SDK's LoginLogger: logs login events (here to the log).
package unnamed;

import android.os.Bundle;
import android.util.Log;

public class EventLogger {
    public static final Companion Companion = new Companion();
    public String facebookVersion;
    public final Events eventsLogger = new Events();

    public static final class Companion {
        public Bundle newAuthorizationBundle(String authId) {
            Bundle bundle = new Bundle();
            bundle.putLong("1_timestamp_ms", System.currentTimeMillis());
            bundle.putString("0_auth_logger_id", authId);
            return bundle;
        }
    }

    public static final class Events {
        /**
         * Only writes to the log, while the SDK sends login events through app events.
         */
        public void logEvent(Bundle parameters, String eventName) {
            Log.d("EventLogger", eventName + " " + parameters);
        }
    }
}
