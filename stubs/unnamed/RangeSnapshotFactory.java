// Stand-in for the factory of range snapshots; an absent list gives an empty snapshot.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class RangeSnapshotFactory {
    public static RangeSnapshot create(List<String> values) {
        return new RangeSnapshot(values != null ? values : Collections.<String>emptyList());
    }
}
