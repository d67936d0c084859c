// Stand-in for the HTTP request library's BasicNetwork: a POST over HttpURLConnection, timeouts from the retry policy.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BasicNetwork implements Network {

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            int timeout = request.retryPolicy.timeoutMs;
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setUseCaches(false);
            // Every request is sent as POST in this stub, unlike Volley, which sends each request
            // with its own method.
            connection.setRequestMethod("POST");
            for (Map.Entry<String, String> header : request.getHeaders().entrySet())
                connection.setRequestProperty(header.getKey(), header.getValue());
            byte[] body = request.getBody();
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null && !header.getValue().isEmpty())
                    headers.put(header.getKey(), header.getValue().get(0));
            }
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            NetworkResponse response = new NetworkResponse(status, in == null ? new byte[0] : readAll(in), headers);
            if (status < 200 || status > 299)
                throw new VolleyError(response);
            return response;
        } catch (IOException e) {
            throw new VolleyError(e);
        } finally {
            if (connection != null)
                connection.disconnect();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) != -1)
                bytes.write(buffer, 0, count);
            return bytes.toByteArray();
        }
    }
}
