// Stand-in for Play services' SupportLifecycleFragmentImpl: a headless fragment that tells its callbacks when the activity stops.
package com.google.android.gms.common.api.internal;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.StopCallbackHolder;

public class SupportLifecycleFragmentImpl extends Fragment {
    public static final WeakHashMap<Object, WeakReference<SupportLifecycleFragmentImpl>> fragmentsByActivity = new WeakHashMap<>();

    private final Map<String, StopCallbackHolder> callbacks = new HashMap<>();

    public Object getCallbackOrNull(Class<?> type, String key) {
        return type.cast(callbacks.get(key));
    }

    public void addCallback(String key, StopCallbackHolder callback) {
        callbacks.put(key, callback);
    }

    /**
     * Only onStop reaches the callbacks here; the library's fragment also passes on start, resume,
     * saved state and destroy.
     */
    @Override
    public void onStop() {
        super.onStop();
        for (StopCallbackHolder callback : callbacks.values()) {
            callback.onStop();
        }
    }
}
