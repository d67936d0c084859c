// Stand-in for the ads SDK's lazy provider: asks its delegate on first use and keeps the result.
package unnamed;

public final class LazyProvider {
    private LazyProvider() {
    }

    public static InjectProvider of(InjectProvider delegate) {
        return ScopedProvider.of(delegate);
    }
}
