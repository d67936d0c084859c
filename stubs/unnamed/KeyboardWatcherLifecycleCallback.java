// Stand-in for the keyboard-visibility library's lifecycle callback: unregisters the watcher when its activity is destroyed.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class KeyboardWatcherLifecycleCallback implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    public final KeyboardWatcherUnregistrar unregistrar;

    public KeyboardWatcherLifecycleCallback(Activity activity, KeyboardWatcherUnregistrar unregistrar) {
        this.activity = activity;
        this.unregistrar = unregistrar;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            unregistrar.unregister();
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
