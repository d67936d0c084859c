// Stand-in for Play services' service-connection supervisor: context, bind tracker, timeout handler and the lock its bindings share.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ServiceBinder {
    public final Object lock = new Object();
    public final Context context;
    public final BindingTracker tracker;
    public final Handler handler;
    public final long bindTimeoutMillis;

    public ServiceBinder(Context context, BindingTracker tracker, long bindTimeoutMillis) {
        this.context = context;
        this.tracker = tracker;
        this.handler = new Handler(Looper.getMainLooper());
        this.bindTimeoutMillis = bindTimeoutMillis;
    }
}
