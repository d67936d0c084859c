// Stand-in for the ads SDK's source of a task from a JSON object.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONObject;

public interface JsonTaskFactory {
    ListenableFuture fromJson(JSONObject json);
}
