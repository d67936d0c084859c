// Stand-in for the ads SDK's source of a task from a JSON object.
package unnamed;

import org.json.JSONObject;

public interface JsonTaskFactory {
    ListenableFuture fromJson(JSONObject json);
}
