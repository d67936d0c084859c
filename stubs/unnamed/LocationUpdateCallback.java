// Stand-in for the fused location client's location listener.
package unnamed;

public interface LocationUpdateCallback {
}
