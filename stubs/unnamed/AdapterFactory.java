// Stand-in for the ads SDK's factory of mediation adapters.
package unnamed;

import org.json.JSONObject;

public interface AdapterFactory {
    Object create(String key, JSONObject config) throws AdapterCreationException;
}
