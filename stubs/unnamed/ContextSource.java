// Stand-in for a dependency-injection library's context provider: supplies the Context its inner provider gives.
package unnamed;

public class ContextSource implements Provider {
    public final Provider provider;

    public ContextSource(Provider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.get();
    }
}
