/*
 * A callback for parsed answers; requestType lets one listener tell its requests apart.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Receives the JSON answer of a FetchData request: the caller's request type, the answer's
 * "status" (0, 1 or 3) and the whole answer.
 */
public interface FetchResultListener {
    void onFetchResult(int requestType, int status, JSONObject json);
}
