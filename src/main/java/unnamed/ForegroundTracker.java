/*
 * Tracks whether the app is in the foreground from activity lifecycle events. Any activity start
 * marks it as foreground, and each activity stop asks the system how important this process is
 * before deciding. The inForeground state is updated whether or not enabled is set. The
 * notifyForegroundChanged hook and the listener hear of a change only when enabled is true and the
 * state actually flips.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

  public ForegroundListener listener;

  public boolean inForeground;
  public boolean enabled;

  /**
   * Returning true here makes every stop count as foreground, so no move to the background would
   * be reported.
   */
  public boolean isBackgroundExempt() {
    return false;
  }

  public void notifyForegroundChanged(boolean inForeground) {}

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public final void onActivityDestroyed(Activity activity) {}

  @Override
  public final void onActivityPaused(Activity activity) {}

  @Override
  public final void onActivityResumed(Activity activity) {}

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public final void onActivityStarted(Activity activity) {
    if (!inForeground) {
      inForeground = true;
      if (enabled) {
        notifyForegroundChanged(true);
        if (listener != null) {
          listener.onForegroundChanged(true);
        }
      }
    }
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    // getMyMemoryState fills in the info for this process, and only IMPORTANCE_FOREGROUND counts
    // as foreground.
    ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
    ActivityManager.getMyMemoryState(processInfo);
    boolean isForeground = processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
      || isBackgroundExempt();

    if (inForeground != isForeground) {
      inForeground = isForeground;
      if (enabled) {
        notifyForegroundChanged(isForeground);
        if (listener != null) {
          listener.onForegroundChanged(isForeground);
        }
      }
    }
  }
}
