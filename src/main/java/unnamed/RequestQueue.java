/*
 * Queues requests for one cache dispatcher thread and four network dispatcher threads, which share
 * one cache, network and delivery. add registers a request, gives it a rising sequence number and
 * puts it on the cache queue. No dispatcher runs until restart is called, and restart stops any
 * existing threads before starting new ones. The cache dispatcher gets both priority queues, and
 * each network dispatcher gets the network queue.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue {
    public final ExecutorDelivery delivery;
    public final NetworkDispatcher[] dispatchers;
    public final DiskBasedCache cache;
    public final Network network;
    public CacheDispatcher cacheDispatcher;
    public final PriorityBlockingQueue cacheQueue = new PriorityBlockingQueue();
    public final PriorityBlockingQueue networkQueue = new PriorityBlockingQueue();
    /**
     * Sequence numbers start at 1 and rise by one per add.
     */
    public final AtomicInteger sequenceGenerator = new AtomicInteger();
    public final ArrayList eventListeners = new ArrayList();
    public final ArrayList finishedListeners = new ArrayList();
    /**
     * Access is guarded by synchronizing on the set itself.
     */
    public final HashSet<Request<?>> currentRequests = new HashSet<>();

    public RequestQueue(DiskBasedCache cache, BasicNetwork network) {
        // Delivery is built on a Handler for the main looper.
        ExecutorDelivery mainThreadDelivery = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
        this.dispatchers = new NetworkDispatcher[4];
        this.cache = cache;
        this.network = network;
        this.delivery = mainThreadDelivery;
    }

    public final void add(Request<?> request) {
        request.setRequestQueue(this);
        synchronized (this.currentRequests) {
            this.currentRequests.add(request);
        }
        // The sequence number is set before the request is put on the cache queue.
        request.setSequence(this.sequenceGenerator.incrementAndGet());
        request.addMarker("add-to-queue");
        notifyListenersFinished();
        this.cacheQueue.add(request);
    }

    public final void notifyListenersFinished() {
        synchronized (this.finishedListeners) {
            Iterator it = this.finishedListeners.iterator();
            while (it.hasNext()) {
                ((RequestFinishedListener) it.next()).onRequestFinished();
            }
        }
    }

    public final void restart() {
        CacheDispatcher cacheThread = this.cacheDispatcher;
        // Old dispatchers are flagged to quit and interrupted to wake them. They are not joined,
        // so old and new threads may briefly run at the same time.
        if (cacheThread != null) {
            cacheThread.quit = true;
            cacheThread.interrupt();
        }
        for (NetworkDispatcher dispatcher : this.dispatchers) {
            if (dispatcher != null) {
                dispatcher.quit = true;
                dispatcher.interrupt();
            }
        }
        CacheDispatcher newCacheDispatcher = new CacheDispatcher(this.cacheQueue, this.networkQueue, this.cache, this.delivery);
        this.cacheDispatcher = newCacheDispatcher;
        newCacheDispatcher.start();
        // The count of 4 matches the array size set in the constructor.
        for (int i = 0; i < 4; i++) {
            NetworkDispatcher newDispatcher = new NetworkDispatcher(this.networkQueue, this.network, this.cache, this.delivery);
            this.dispatchers[i] = newDispatcher;
            newDispatcher.start();
        }
    }
}
