// Stand-in for the keyboard-visibility library's unregistrar: takes the watcher off the activity's view tree.
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class KeyboardWatcherUnregistrar {
    private final WeakReference<Activity> activity;
    private final WeakReference<KeyboardVisibilityWatcher> watcher;

    public KeyboardWatcherUnregistrar(Activity activity, KeyboardVisibilityWatcher watcher) {
        this.activity = new WeakReference<>(activity);
        this.watcher = new WeakReference<>(watcher);
    }

    public void unregister() {
        Activity activity = this.activity.get();
        KeyboardVisibilityWatcher watcher = this.watcher.get();
        if (activity != null && watcher != null) {
            View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            (root != null ? root : watcher.rootView).getViewTreeObserver().removeOnGlobalLayoutListener(watcher);
        }
        this.activity.clear();
        this.watcher.clear();
    }
}
