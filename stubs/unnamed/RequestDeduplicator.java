// Stand-in for Firebase Messaging's RequestDeduplicator: the requests in flight, by id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RequestDeduplicator {
    public final Map<String, TaskResult> requests = new HashMap<>();
}
