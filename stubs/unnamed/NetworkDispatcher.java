// Stand-in for the HTTP request library's NetworkDispatcher: performs queued requests and posts their results.
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;

public class NetworkDispatcher extends Thread {
    public final PriorityBlockingQueue<Request<?>> networkQueue;
    public final Network network;
    public final Cache cache;
    public final ExecutorDelivery delivery;
    public volatile boolean quit;

    public NetworkDispatcher(PriorityBlockingQueue<Request<?>> networkQueue, Network network, Cache cache,
                                   ExecutorDelivery delivery) {
        this.networkQueue = networkQueue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            Request<?> request;
            try {
                request = networkQueue.take();
            } catch (InterruptedException e) {
                if (quit)
                    return;
                continue;
            }
            if (request.isCanceled()) {
                request.finish("network-discard-cancelled");
                continue;
            }
            try {
                Response<?> response = request.parseNetworkResponse(network.performRequest(request));
                // Caches whenever the response has an entry and never asks request.shouldCache(),
                // unlike Volley, which puts the entry in the cache only when that is true.
                if (response.cacheEntry != null)
                    cache.put(request.getCacheKey(), response.cacheEntry);
                delivery.postResponse(request, response);
            } catch (VolleyError error) {
                delivery.postError(request, error);
            } catch (RuntimeException e) {
                delivery.postError(request, new VolleyError(e));
            }
        }
    }
}
