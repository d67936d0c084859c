// Stand-in for the HTTP client's interceptor chain.
package unnamed;

public class tk1 implements Interceptor.Chain {
}
