// Stand-in for the ads SDK's set of providers: single providers and providers of collections; get() gives every provided element.
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ProviderSet implements InjectProvider {
    public static int initToken;

    public final List providers;
    public final List collectionProviders;

    public ProviderSet(List providers, List collectionProviders) {
        this.providers = providers;
        this.collectionProviders = collectionProviders;
    }

    public static ProviderSetBuilder builder(int providerCount, int collectionCount) {
        return new ProviderSetBuilder(providerCount, collectionCount);
    }

    @Override
    public Object get() {
        // Nulls are kept and the set stays modifiable; the library's set factory rejects nulls and
        // returns it unmodifiable.
        Set<Object> values = new LinkedHashSet<>();
        for (Object provider : providers) {
            values.add(((InjectProvider) provider).get());
        }
        for (Object provider : collectionProviders) {
            Object collection = ((InjectProvider) provider).get();
            if (collection != null) {
                values.addAll((Collection) collection);
            }
        }
        return values;
    }
}
