// Stand-in for Firebase Messaging's request deduplicator: the requests in flight, by id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RequestTracker {
    public final Map<String, TaskResult> requests = new HashMap<>();
}
