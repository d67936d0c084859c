// Stand-in for the HTTP request library's DefaultRetryPolicy: the connect and read timeout of a request.
package unnamed;

public class DefaultRetryPolicy {
    public static final int DEFAULT_TIMEOUT_MS = 2500;

    public final int timeoutMs;

    /**
     * Takes only the timeout, while Volley's DefaultRetryPolicy constructor also takes a retry
     * count and a backoff multiplier.
     */
    public DefaultRetryPolicy(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }
}
