/*
 * Drives repeated ticks on the main thread through a Runnable that reposts itself, so listeners
 * may touch views directly.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Ticks its listener every 6 seconds once the task is posted; removing the task stops it.
 */
public class AutoScroller {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public Listener callback;
    public final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (callback != null) {
                callback.onTick();
            }
            // Removing any queued copy first leaves one pending tick, so extra posts of task
            // cannot speed the ticks up; with no callback the loop still keeps running.
            handler.removeCallbacks(this);
            handler.postDelayed(this, 6000);
        }
    };

    /** Hears each tick of the auto-scroll. */
    public interface Listener {
        void onTick();
    }
}
