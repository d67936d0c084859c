/*
 * Holds the outcome of one request (URL, status code, exception, body and headers). When run, it
 * hands all of them to the listener in one onResponse call, on whichever thread runs it.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class DeliveryRunnable implements Runnable {

  public final ResponseListener listener;
  public final int statusCode;
  public final Throwable exception;
  public final byte[] responseBody;
  public final String url;
  public final Map<String, List<String>> headers;

  public DeliveryRunnable(
      String url,
      ResponseListener listener,
      int statusCode,
      IOException exception,
      byte[] responseBody,
      Map headers) {
    // A null listener fails here, at construction, rather than later when run is called.
    Preconditions.checkNotNull(listener);
    this.listener = listener;
    this.statusCode = statusCode;
    this.exception = exception;
    this.responseBody = responseBody;
    this.url = url;
    this.headers = headers;
  }

  @Override
  public void run() {
    listener.onResponse(url, statusCode, exception, responseBody, headers);
  }
}
