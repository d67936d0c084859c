// Stand-in for the fused location service's legacy result callback.
package unnamed;

public interface LegacyLocationCallback {
}
