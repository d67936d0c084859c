// Stand-in for the ads SDK's multi-purpose async function; kind selects the step, and here each step passes its input on.
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public class TaskFunction implements AsyncFunction {
    public TaskFunction(int kind, Object value) {
    }

    @Override
    public ListenableFuture apply(Object input) {
        return TaskUtils.immediate(input);
    }
}
