// Stand-in for the HTTP client's response that an interceptor returns.
package unnamed;

public class HttpResponse {
}
