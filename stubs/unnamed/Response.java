// Stand-in for the HTTP request library's Response: a parsed result or an error, with its listeners.
package unnamed;

public class Response<T> {
    public final T data;
    public final Cache.Entry cacheEntry;
    public final VolleyError error;
    public boolean intermediate;

    public Response(T data, Cache.Entry cacheEntry) {
        this.data = data;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    public Response(VolleyError error) {
        this.data = null;
        this.cacheEntry = null;
        this.error = error;
    }

    public interface Listener<T> {
        void onResponse(T response);
    }

    /** The app's error listeners take no argument. */
    public interface ErrorListener {
        void onErrorResponse();
    }
}
