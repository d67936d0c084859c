/*
 * Tracks one binding to a service for a ServiceBinder owner and passes its connection events on to
 * every connection in pendingConnections. state starts at 2, becomes 3 on bind, 1 on connect, and
 * returns to 2 on disconnect or a failed bind. A successful bind posts a delayed message 1 on the
 * owner's handler, which either connection callback removes. Both callbacks update the shared
 * fields under the owner's lock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class ServiceBinding implements ServiceConnection, ServiceCallbacks {
    public boolean bound;
    public ComponentName componentName;
    public final BindingSpec connectionCallbacks;
    public final ServiceBinder owner;
    public final HashMap pendingConnections;
    /**
     * The value is 2 at first and after a disconnect or failed bind, 3 once bind is called, and 1
     * after a connection.
     */
    public int state;
    public IBinder service;

    public ServiceBinding(ServiceBinder owner, BindingSpec connectionCallbacks) {
        this.owner = owner;
        this.connectionCallbacks = connectionCallbacks;
        this.pendingConnections = new HashMap();
        this.state = 2;
    }

    public final void bind(String clientName, Executor executor) {
        this.state = 3;
        // The current VM policy is saved so that the finally block restores it whether or not
        // binding throws.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        // From Android S, unsafe intent launches are permitted only for the duration of this bind,
        // until the finally block restores the saved policy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            ServiceBinder serviceBinder = this.owner;
            ConnectionTracker tracker = serviceBinder.tracker;
            Context context = serviceBinder.context;
            BindingSpec spec = this.connectionCallbacks;
            boolean isBound = tracker.bindService(context, clientName, spec.buildIntent(context), this, spec.bindFlags, executor);
            this.bound = isBound;
            if (isBound) {
                // The message carries the binding spec as its object, which lets the callbacks
                // below remove exactly this binding's pending message.
                Message message = this.owner.handler.obtainMessage(1, this.connectionCallbacks);
                ServiceBinder timeoutOwner = this.owner;
                // The message fires after bindTimeoutMillis unless a connection callback removes
                // it first.
                timeoutOwner.handler.sendMessageDelayed(message, timeoutOwner.bindTimeoutMillis);
            } else {
                // A failed bind resets the state to 2 and still calls unbindService; an
                // IllegalArgumentException from that call is ignored.
                this.state = 2;
                try {
                    ServiceBinder unbindOwner = this.owner;
                    unbindOwner.tracker.unbindService(unbindOwner.context, this);
                } catch (IllegalArgumentException ignored) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (this.owner.lock) {
            // The pending delayed message is removed before the binder is recorded.
            this.owner.handler.removeMessages(1, this.connectionCallbacks);
            this.service = iBinder;
            this.componentName = componentName;
            Iterator it = this.pendingConnections.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceConnected(componentName, iBinder);
            }
            // The state becomes 1 only after every pending connection has been notified.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.owner.lock) {
            this.owner.handler.removeMessages(1, this.connectionCallbacks);
            // On disconnect the binder is cleared but the component name is still recorded.
            this.service = null;
            this.componentName = componentName;
            Iterator it = this.pendingConnections.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
