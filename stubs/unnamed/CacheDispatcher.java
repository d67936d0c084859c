// Stand-in for the HTTP request library's CacheDispatcher: serves fresh cached answers, passes the rest to the network queue.
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;

public class CacheDispatcher extends Thread {
    public final PriorityBlockingQueue<Request<?>> cacheQueue;
    public final PriorityBlockingQueue<Request<?>> networkQueue;
    public final Cache cache;
    public final ExecutorDelivery delivery;
    public volatile boolean quit;

    public CacheDispatcher(PriorityBlockingQueue<Request<?>> cacheQueue, PriorityBlockingQueue<Request<?>> networkQueue,
                                 Cache cache, ExecutorDelivery delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            Request<?> request;
            try {
                request = cacheQueue.take();
            } catch (InterruptedException e) {
                if (quit)
                    return;
                continue;
            }
            if (request.isCanceled()) {
                request.finish("cache-discard-canceled");
                continue;
            }
            Cache.Entry entry = cache.get(request.getCacheKey());
            // Unlike Volley, this stub never calls cache.initialize(). It does not attach an
            // expired entry to the request for revalidation, and it has no soft-expiry refresh.
            if (entry == null || entry.isExpired()) {
                request.addMarker("cache-miss");
                networkQueue.put(request);
                continue;
            }
            request.addMarker("cache-hit");
            delivery.postResponse(request, request.parseNetworkResponse(new NetworkResponse(200, entry.data, entry.responseHeaders)));
        }
    }
}
