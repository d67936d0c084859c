// Stand-in for the keyboard-visibility library's unregistrar (the name its callers use): takes the watcher off the activity's view tree.
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class xv1 {
    private final WeakReference<Activity> activity;
    private final WeakReference<iv0> watcher;

    public xv1(Activity activity, iv0 watcher) {
        this.activity = new WeakReference<>(activity);
        this.watcher = new WeakReference<>(watcher);
    }

    public void unregister() {
        Activity activity = this.activity.get();
        iv0 watcher = this.watcher.get();
        if (activity != null && watcher != null) {
            View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            (root != null ? root : watcher.rootView).getViewTreeObserver().removeOnGlobalLayoutListener(watcher);
        }
        this.activity.clear();
        this.watcher.clear();
    }
}
