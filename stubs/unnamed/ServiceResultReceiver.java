// Stand-in for the measurement library's receiver of a service result.
package unnamed;

public interface ServiceResultReceiver {
    void onResult(Object result);
}
