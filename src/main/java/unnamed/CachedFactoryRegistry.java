/*
 * Builds adapter holders on demand from the factory and caches them by key. Later calls with the
 * same key return the cached holder and ignore the config passed.
 */
package unnamed;

import java.util.HashMap;

import org.json.JSONObject;

public final class CachedFactoryRegistry implements AdapterProvider {
    public final AdapterFactory factory;
    public final HashMap cache = new HashMap();

    public CachedFactoryRegistry(AdapterFactory factory) {
        this.factory = factory;
    }

    /**
     * Synchronized so two callers asking for the same new key cannot both create and store a
     * holder.
     */
    @Override
    public final synchronized AdapterHolder getAdapter(String key, JSONObject config) throws AdapterCreationException {
        AdapterHolder holder = (AdapterHolder) this.cache.get(key);
        if (holder == null) {
            // If create throws, nothing is cached, so the next call for this key tries again.
            holder = new AdapterHolder(this.factory.create(key, config), new AdapterCallback(), key);
            this.cache.put(key, holder);
        }
        return holder;
    }
}
