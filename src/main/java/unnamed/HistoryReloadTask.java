/*
 * Runnable whose action depends on a type code. Only type 8 acts: it casts the host to the history
 * screen, resets its page counter to 1 and reloads the list.
 */
package unnamed;

import com.cyridex.yemendirectory.activities.HistoryActivity;

/**
 * A task the search history posts (type 8) after a keyword was deleted: reloads the list from its
 * first page.
 */
public final class HistoryReloadTask implements Runnable {
    public final int type;
    public final Object host;

    public HistoryReloadTask(int type, Object host) {
        this.type = type;
        this.host = host;
    }

    @Override
    public void run() {
        // Any other type makes run do nothing; with type 8 the host must be a HistoryActivity or
        // the cast throws.
        if (type == 8) {
            HistoryActivity activity = (HistoryActivity) host;
            // Set before loadHistory so that the reload runs with page 1 in place.
            activity.page = 1;
            activity.loadHistory();
        }
    }
}
