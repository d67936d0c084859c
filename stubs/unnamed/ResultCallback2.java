// Stand-in for the measurement library's receiver of a service result.
package unnamed;

public interface ResultCallback2 {
    void onResult(Object result);
}
