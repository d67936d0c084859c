// Stand-in for the ads SDK's pair of a parsed JSON response and the callback that goes with it.
package unnamed;

import org.json.JSONObject;

public class ParsedResponse {
    public final KindedCallback callback;
    public final JSONObject json;

    public ParsedResponse(KindedCallback callback, JSONObject json) {
        this.callback = callback;
        this.json = json;
    }
}
