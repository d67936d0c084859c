// Stand-in for the HTTP request library's HttpHeaderParser: cache entry and charset from an answer's headers.
package unnamed;

import java.util.Map;

public class HttpHeaderParser {
    /** An entry that lives for the answer's Cache-Control max-age (0 when absent), or null for no-cache/no-store. */
    public static Cache.Entry parseCacheHeaders(NetworkResponse response) {
        long maxAgeSeconds = 0;
        String cacheControl = header(response.headers, "Cache-Control");
        if (cacheControl != null) {
            for (String token : cacheControl.split(",")) {
                token = token.trim();
                if (token.equals("no-cache") || token.equals("no-store"))
                    return null;
                if (token.startsWith("max-age=")) {
                    try {
                        maxAgeSeconds = Long.parseLong(token.substring(8));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        Cache.Entry entry = new Cache.Entry();
        entry.data = response.data;
        entry.responseHeaders = response.headers;
        // Sets only ttl, while Volley also fills softTtl, ETag, server date and last-modified, and
        // falls back to Expires when there is no max-age.
        entry.ttl = System.currentTimeMillis() + maxAgeSeconds * 1000;
        return entry;
    }

    /** The charset named in Content-Type, else UTF-8. */
    public static String parseCharset(Map<String, String> headers) {
        String contentType = header(headers, "Content-Type");
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset"))
                    return pair[1].trim();
            }
        }
        // Volley's default here is ISO-8859-1.
        return "UTF-8";
    }

    static String header(Map<String, String> headers, String name) {
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (name.equalsIgnoreCase(entry.getKey()))
                    return entry.getValue();
            }
        }
        return null;
    }
}
