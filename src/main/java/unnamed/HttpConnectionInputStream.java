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
   * response can still be read. With no response at all the connection is disconnected and the
   * exception passed on.
   */
  private static InputStream selectStream(HttpURLConnection connection) throws IOException {
    try {
      return connection.getInputStream();
    } catch (IOException e) {
      InputStream errorStream = connection.getErrorStream();
      if (errorStream == null) {
        connection.disconnect();
        throw e;
      }
      return errorStream;
    }
  }

  /** Closes the stream and disconnects the connection. */
  @Override
  public final void close() throws IOException {
    super.close();
    connection.disconnect();
  }
}
