/*
 * Immutable record of a batch of items, with their count, a timestamp and the FrameSource they
 * came from, plus static getters for each field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FrameBatch {
    public final List items;
    public final int count;
    public final long timestamp;
    public final FrameSource source;

    /**
     * The list is stored as given, not copied, so later changes to it show through items.
     */
    public FrameBatch(ArrayList items, FrameSource source, int count, long timestamp) {
        this.items = items;
        this.source = source;
        this.count = count;
        this.timestamp = timestamp;
    }

    public static int getCount(FrameBatch batch){
        return batch.count;
    }
    public static long getTimestamp(FrameBatch batch){
        return batch.timestamp;
    }
    public static List getItems(FrameBatch batch){
        return batch.items;
    }
    public static FrameSource getSource(FrameBatch batch){
        return batch.source;
    }
}
