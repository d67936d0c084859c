// Stand-in for the HTTP request library's DefaultRetryPolicy (renamed in this app): the connect and read timeout of a request.
package unnamed;

public class TimeoutRetryPolicy {
    public static final int DEFAULT_TIMEOUT_MS = 2500;

    public final int timeoutMs;

    public TimeoutRetryPolicy(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }
}
