// Stand-in for the ads SDK's one-method callback that receives a result.
package unnamed;

public interface AdResultCallback {
    void accept(Object data);
}
