// Stand-in for the ads SDK's map of providers by name, made with builder(); get() gives that map.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ProviderMapFactory implements InjectProvider {
    public final Map<String, Object> providers;

    public ProviderMapFactory(Map<String, Object> providers) {
        this.providers = Collections.unmodifiableMap(providers);
    }

    public static ProviderMapFactoryBuilder builder() {
        return new ProviderMapFactoryBuilder();
    }

    @Override
    public Object get() {
        return providers;
    }
}
