// Stand-in for the fused location service's operation result callback.
package unnamed;

public interface OperationCallback {
}
