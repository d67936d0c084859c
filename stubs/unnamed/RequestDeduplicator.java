// Stand-in for Firebase Messaging's RequestDeduplicator: the requests in flight, by id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.tasks.Task;

public class RequestDeduplicator {
    public final Map<String, Task> requests = new HashMap<>();
}
