// Stand-in for the ads SDK's builder of a ProviderMapFactory.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProviderMapFactoryBuilder {
    private final Map<String, Object> providers = new LinkedHashMap<>();

    public ProviderMapFactoryBuilder put(String key, Object provider) {
        providers.put(key, provider);
        return this;
    }

    public ProviderMapFactory build() {
        return new ProviderMapFactory(providers);
    }
}
