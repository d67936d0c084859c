// Stand-in for the ads SDK's tracker of the tasks a scheduler has built.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TaskTracker {
    public final List<TaskInstance> tasks = new ArrayList<>();

    public synchronized void track(TaskInstance task) {
        tasks.add(task);
    }
}
