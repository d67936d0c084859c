// Stand-in for the HTTP request library's Request: a POST to a url, queued, dispatched and delivered once.
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

public abstract class Request<T> implements Comparable<Request<T>> {
    public final String url;
    public Object tag;
    public DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS);
    public Response.ErrorListener errorListener;
    public RequestQueue requestQueue;
    public int sequence;
    public volatile boolean canceled;

    public Request(String url, Response.ErrorListener errorListener) {
        this.url = url;
        this.errorListener = errorListener;
    }

    /** A canceled request is still taken off the queue, but its listeners are no longer called. */
    public void cancel() {
        canceled = true;
        errorListener = null;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setRequestQueue(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /** Markers name the stages a request passes; the stand-in keeps no log of them. */
    public void addMarker(String marker) {
    }

    /** Called on the main thread before the result is delivered. */
    public void prepare() {
    }

    /**
     * Volley prefixes the method and a dash for a POST; this stub always keys by the bare url.
     */
    public String getCacheKey() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public Map<String, String> getParams() {
        return null;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /** The form-encoded params, or null when there are none. */
    public byte[] getBody() {
        Map<String, String> params = getParams();
        if (params == null || params.isEmpty())
            return null;
        StringBuilder body = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (body.length() > 0)
                    body.append('&');
                // A null value becomes the text null, where Volley throws
                // IllegalArgumentException.
                body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
            return body.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public abstract Response<T> parseNetworkResponse(NetworkResponse response);

    public abstract void deliverResponse(T response);

    public void deliverError(VolleyError error) {
        Response.ErrorListener listener = errorListener;
        if (listener != null)
            listener.onErrorResponse();
    }

    /** The request is done: it leaves the queue's set of current requests. */
    public void finish(String marker) {
        addMarker(marker);
        // Volley also tells each RequestFinishedListener here; this stub does not.
        if (requestQueue != null) {
            synchronized (requestQueue.currentRequests) {
                requestQueue.currentRequests.remove(this);
            }
        }
    }

    @Override
    public int compareTo(Request<T> other) {
        // Volley compares priority first; this stub orders by sequence alone.
        return Integer.compare(sequence, other.sequence);
    }
}
