// Stand-in for the HTTP request library's Network: performs one request and returns the server's answer.
package unnamed;

public interface Network {
    NetworkResponse performRequest(Request<?> request) throws VolleyError;
}
