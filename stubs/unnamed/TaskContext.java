// Stand-in for the futures library's executor type that async transforms run on.
package unnamed;

import java.util.concurrent.Executor;

public interface TaskContext extends Executor {
}
