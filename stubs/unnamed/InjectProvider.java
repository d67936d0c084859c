// Stand-in for the ads SDK's injected provider type: get() yields the provided object.
package unnamed;

public interface InjectProvider<T> extends Provider<T> {
}
