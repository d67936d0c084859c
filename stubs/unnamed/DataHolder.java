// Stand-in for a dependency-injection library's lazy value: asks its provider once, then keeps the value.
package unnamed;

public class DataHolder implements Supplier {
    public final Provider provider;
    public boolean loaded;
    public Object value;

    public DataHolder(Provider provider) {
        this.provider = provider;
    }

    @Override
    public synchronized Object get() {
        if (!loaded) {
            value = provider.get();
            loaded = true;
        }
        return value;
    }
}
