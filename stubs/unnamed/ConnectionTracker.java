// Stand-in for Play services' ConnectionTracker: binds and unbinds services through the context.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public class ConnectionTracker {
    /**
     * Unlike Play services' ConnectionTracker, which keeps a record of each connection it binds,
     * this hands the call straight to the Context.
     */
    public boolean bindService(Context context, String clientName, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        if (executor != null) {
            return context.bindService(intent, flags, executor, connection);
        }
        return context.bindService(intent, connection, flags);
    }

    public void unbindService(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
