// Stand-in for the ads SDK's map of providers by key; get() gives that map.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ProviderMap implements InjectProvider {
    public static int initToken;

    public final Map<Object, Object> providers;

    public ProviderMap(Map<Object, Object> providers) {
        this.providers = Collections.unmodifiableMap(providers);
    }

    @Override
    public Object get() {
        return providers;
    }
}
