// Stand-in for Play services' task stop callback: drops the bound task listeners when the activity stops.
package unnamed;

import com.google.android.gms.common.api.internal.SupportLifecycleFragmentImpl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StopCallbackHolder {
    public final List<WeakReference<ListenerWrapper>> listeners = new ArrayList<>();

    public StopCallbackHolder(SupportLifecycleFragmentImpl fragment) {
        fragment.addCallback("TaskOnStopCallback", this);
    }

    public void onStop() {
        synchronized (listeners) {
            for (WeakReference<ListenerWrapper> reference : listeners) {
                ListenerWrapper wrapper = reference.get();
                if (wrapper != null) {
                    wrapper.cancel();
                }
            }
            listeners.clear();
        }
    }
}
