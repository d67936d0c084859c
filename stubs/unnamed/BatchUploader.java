// Stand-in for the event-transport library's uploader: the event store it loads batches from.
package unnamed;

public class BatchUploader {
    public Store store;

    /** The stored events, read one batch per transport context. */
    public interface Store {
        Object loadBatch(BatchContext context);
    }
}
