// Stand-in for the measurement library's listener of a network response.
package unnamed;

import java.util.List;
import java.util.Map;

public interface ResponseListener {
    void onResponse(String url, int statusCode, Throwable exception, byte[] responseBody,
            Map<String, List<String>> headers);
}
