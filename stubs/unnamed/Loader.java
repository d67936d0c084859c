// Stand-in for the media player's Loader: one load at a time on its own thread.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Loader {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public LoadTask currentTask;

    /** A running load of the loader. */
    public static class LoadTask {
        /**
         * Does nothing here; the player's LoadTask stops its running load.
         */
        public void cancel(boolean released) {
        }
    }
}
