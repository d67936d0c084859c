// Stand-in for the HTTP client's interceptor chain.
package unnamed;

public class InterceptorChain implements Interceptor.Chain {
}
