// Stand-in for the snapshot of a range merge: its list of values.
package unnamed;

import java.util.List;

public final class RangeSnapshot {
    public final List<String> values;

    public RangeSnapshot(List<String> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return "RangeSnapshot{values=" + values + "}";
    }
}
