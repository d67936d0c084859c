// Stand-in for one bound of a range: its list of values.
package unnamed;

import java.util.List;

public final class RangeBound {
    public final List<String> values;

    public RangeBound(List<String> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return "RangeBound{values=" + values + "}";
    }
}
