// Stand-in for the ads SDK's holder of one created mediation adapter.
package unnamed;

public class AdapterHolder {
    public AdapterHolder(Object adapter, AdapterCallback callback, String key) {
    }
}
