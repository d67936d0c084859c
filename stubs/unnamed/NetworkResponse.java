// Stand-in for the HTTP request library's NetworkResponse: body and headers of an HTTP answer.
package unnamed;

import java.util.Map;

public class NetworkResponse {
    public final byte[] data;
    public final Map<String, String> headers;

    /**
     * statusCode is dropped here, while Volley's NetworkResponse keeps it as a field.
     */
    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers) {
        this.data = data;
        this.headers = headers;
    }
}
