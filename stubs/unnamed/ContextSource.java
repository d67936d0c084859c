// Stand-in for a dependency-injection library's context provider: supplies the Context its inner provider gives.
package unnamed;

public class ContextSource implements Provider {
    public Provider provider;

    @Override
    public Object get() {
        return provider.get();
    }
}
