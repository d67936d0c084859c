// Stand-in for the HTTP request library's VolleyError: a failed request.
package unnamed;

public class VolleyError extends Exception {
    /**
     * Discards the response, while Volley's VolleyError keeps it in networkResponse.
     */
    public VolleyError(NetworkResponse networkResponse) {
    }

    public VolleyError(Throwable cause) {
        super(cause);
    }
}
