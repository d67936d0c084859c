// Stand-in for the ads SDK's result of a parsed JSON response for a callback.
package unnamed;

import org.json.JSONObject;

public class ParsedResponse {
    public ParsedResponse(KindedCallback callback, JSONObject json) {
    }
}
