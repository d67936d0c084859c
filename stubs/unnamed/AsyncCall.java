// Stand-in for the HTTP client's asynchronous call that the dispatcher tracks while it runs.
package unnamed;

public class AsyncCall {
}
