// Stand-in for the ads SDK's builder of a ProviderMap.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProviderMapBuilder {
    private final Map<Object, Object> providers;

    public ProviderMapBuilder(int size) {
        providers = new LinkedHashMap<>(size);
    }

    public ProviderMapBuilder put(Object key, Object provider) {
        // Accepts nulls, which the library's builder rejects.
        providers.put(key, provider);
        return this;
    }

    public ProviderMap build() {
        return new ProviderMap(providers);
    }
}
