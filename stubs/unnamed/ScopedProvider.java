// Stand-in for the ads SDK's scoped provider: asks its delegate once and keeps the result.
package unnamed;

public final class ScopedProvider implements InjectProvider {
    private final InjectProvider delegate;
    private boolean done;
    private Object value;

    private ScopedProvider(InjectProvider delegate) {
        this.delegate = delegate;
    }

    public static InjectProvider of(InjectProvider delegate) {
        return delegate instanceof ScopedProvider ? delegate : new ScopedProvider(delegate);
    }

    @Override
    public synchronized Object get() {
        if (!done) {
            value = delegate.get();
            done = true;
        }
        return value;
    }
}
