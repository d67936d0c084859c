// Stand-in for the ads SDK's builder of a ProviderSet.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ProviderSetBuilder {
    private final List providers;
    private final List collectionProviders;

    public ProviderSetBuilder(int providerCount, int collectionCount) {
        providers = new ArrayList(providerCount);
        collectionProviders = new ArrayList(collectionCount);
    }

    public ProviderSetBuilder addProvider(Object provider) {
        providers.add(provider);
        return this;
    }

    public ProviderSetBuilder addCollectionProvider(Object provider) {
        collectionProviders.add(provider);
        return this;
    }

    public ProviderSet build() {
        return new ProviderSet(providers, collectionProviders);
    }
}
