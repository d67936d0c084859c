// Stand-in for Play services' service-connection supervisor: context, bind tracker, timeout handler and the lock its bindings share.
package unnamed;

import android.content.Context;
import android.os.Handler;

public class ServiceBinder {
    public final Object lock = new Object();
    public Context context;
    public ConnectionTracker tracker;
    public Handler handler;
    public long bindTimeoutMillis;
}
