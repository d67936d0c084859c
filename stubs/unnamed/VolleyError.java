// Stand-in for the HTTP request library's VolleyError (renamed in this app): a failed request, with the server's answer if there was one.
package unnamed;

public class VolleyError extends Exception {
    public final NetworkResponse networkResponse;

    public VolleyError(NetworkResponse networkResponse) {
        this.networkResponse = networkResponse;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        this.networkResponse = null;
    }
}
