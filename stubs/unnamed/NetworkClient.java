// Stand-in for the HTTP request library's Network (renamed in this app): performs one request and returns the server's answer.
package unnamed;

public interface NetworkClient {
    NetworkResponse performRequest(Request<?> request) throws VolleyError;
}
