// Stand-in for a dependency-injection library's scheduled dependency: built from a Context and the scheduler it runs on.
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class ScheduledContextSource {
    public ScheduledContextSource(Context context, ScheduledExecutorService scheduler) {
    }
}
