// Stand-in for the fused location service's legacy update request (the one that removes updates).
package unnamed;

public interface LocationUpdateRemoval {
}
