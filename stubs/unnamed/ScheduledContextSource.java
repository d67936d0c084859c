// Stand-in for a dependency-injection library's scheduled dependency: a Context with the scheduler it runs on.
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class ScheduledContextSource {
    public final Context context;
    public final ScheduledExecutorService scheduler;

    public ScheduledContextSource(Context context, ScheduledExecutorService scheduler) {
        this.context = context;
        this.scheduler = scheduler;
    }
}
