package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpConnectionInputStream extends FilterInputStream {
  public final HttpURLConnection connection;

  public HttpConnectionInputStream(HttpURLConnection connection) throws IOException {
    super(selectStream(connection));
    this.connection = connection;
  }

  /**
   * Falls back to the error stream when getInputStream throws, so the body of an HTTP error
   * response can still be read.
   */
  private static InputStream selectStream(HttpURLConnection connection) {
    try {
      return connection.getInputStream();
    } catch (IOException e) {
      return connection.getErrorStream();
    }
  }

  /** Closes the stream and disconnects the connection. */
  @Override
  public final void close() throws IOException {
    super.close();
    connection.disconnect();
  }
}
