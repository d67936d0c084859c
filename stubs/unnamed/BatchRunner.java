// Stand-in for the transport runtime's uploader: its event store keeps the events to send.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BatchRunner {
    public final Store store = new Store();

    /** The events waiting to be sent. */
    public static class Store {
        public final List<Object> events = new ArrayList<>();

        public synchronized void persist(Iterable<?> batch) {
            for (Object event : batch) {
                events.add(event);
            }
        }
    }
}
