// Stand-in for the ads SDK's task-graph scheduler that ChainedTask steps belong to.
package unnamed;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;

public class TaskScheduler {
    public final TaskTracker tracker;
    public final TaskContext context;
    public final ScheduledExecutorService scheduledExecutor;

    public TaskScheduler(TaskTracker tracker, TaskContext context, ScheduledExecutorService scheduledExecutor) {
        this.tracker = tracker;
        this.context = context;
        this.scheduledExecutor = scheduledExecutor;
    }

    public ChainedTask chain(TaskInstance task, NamedTask source) {
        return new ChainedTask(this, source, task, Collections.emptyList(), task);
    }
}
