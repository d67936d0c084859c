/*
 * Builds one request queue from a disk cache and a basic network and restarts it in the
 * constructor.
 */
package unnamed;

import android.content.Context;

/**
 * Holds the app's one request queue. The queue is started here, since nothing else starts its
 * dispatcher threads.
 */
public class VolleySingleton {
    public static VolleySingleton instance;

    public final RequestQueue requestQueue;

    public VolleySingleton(Context context) {
        requestQueue = new RequestQueue(new DiskBasedCache(), new BasicNetwork());
        requestQueue.restart();
    }
}
