// Stand-in for Play services' token-request callback: onResult(result) on success, onError(message) on error.
package unnamed;

public interface TokenRequestCallback {
    void onResult(Object result);

    void onError(String message);
}
