// Stand-in for the fused location service's legacy result callback: completes a task source with a set value.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public class LegacyRemovalCallback implements LegacyLocationCallback {
    public LegacyRemovalCallback(Object value, TaskCompletionSource taskSource) {
    }
}
