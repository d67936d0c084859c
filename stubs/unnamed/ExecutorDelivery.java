// Stand-in for the HTTP request library's ExecutorDelivery: posts results to the main thread's Handler.
package unnamed;

import android.os.Handler;

public class ExecutorDelivery {
    public final Handler handler;

    public ExecutorDelivery(Handler handler) {
        this.handler = handler;
    }

    /**
     * Volley also calls markDelivered on the request here, which this stub does not.
     */
    public void postResponse(Request<?> request, Response<?> response) {
        request.addMarker("post-response");
        handler.post(new TaskRunnable(request, response, null, 0));
    }

    public void postError(Request<?> request, VolleyError error) {
        request.addMarker("post-error");
        handler.post(new TaskRunnable(request, new Response<>(error), null, 0));
    }
}
