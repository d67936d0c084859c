// Stand-in for the ads SDK's task-graph scheduler that ChainedTask steps belong to.
package unnamed;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;

public class TaskScheduler {
    public TaskTracker tracker;
    public TaskContext context;
    public ScheduledExecutorService scheduledExecutor;

    public ChainedTask chain(TaskInstance task, NamedTask source) {
        return new ChainedTask(this, source, task, Collections.emptyList(), task);
    }
}
