// Stand-in for the fused location service's legacy location request.
package unnamed;

public interface LegacyLocationRequest {
}
