/*
 * Contract for one step that produces an HttpResponse from an InterceptorChain.
 */
package unnamed;

import java.io.IOException;

public interface Interceptor {
  HttpResponse intercept(InterceptorChain chain) throws IOException;

  interface Chain {}
}
