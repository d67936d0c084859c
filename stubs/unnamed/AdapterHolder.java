// Stand-in for the ads SDK's holder of one created mediation adapter, its callback and its name.
package unnamed;

public class AdapterHolder {
    public final Object adapter;
    public final AdapterCallback callback;
    public final String key;

    public AdapterHolder(Object adapter, AdapterCallback callback, String key) {
        this.adapter = adapter;
        this.callback = callback;
        this.key = key;
    }
}
