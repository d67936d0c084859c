// Stand-in for a dependency-injection library's provider helpers: wraps a provider as a lazy value.
package unnamed;

public final class ProviderHelper {
    public static DataHolder wrap(Provider provider) {
        return new DataHolder(provider);
    }
}
