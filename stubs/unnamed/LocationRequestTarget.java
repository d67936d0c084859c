// Stand-in for the fused location service's update registration.
package unnamed;

public interface LocationRequestTarget {
}
