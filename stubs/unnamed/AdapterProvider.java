// Stand-in for the ads SDK's source of mediation adapter holders by adapter name.
package unnamed;

import org.json.JSONObject;

public interface AdapterProvider {
    AdapterHolder getAdapter(String key, JSONObject config) throws AdapterCreationException;
}
