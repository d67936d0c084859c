/*
 * Immutable value copied from a RangeMergeBuilder, made of two optional bounds and a snapshot.
 */
package unnamed;

import java.util.List;

public final class RangeMerge {

    public final RangeBound optExclusiveStart;
    public final RangeBound optInclusiveEnd;
    public final RangeSnapshot snap;

    public RangeMerge(RangeMergeBuilder builder) {
        List<String> optExclusiveStart = builder.optExclusiveStart;
        // A null list in the builder leaves the bound null, so an absent bound stays
        // distinguishable from an empty one.
        this.optExclusiveStart = (optExclusiveStart != null) ? new RangeBound(optExclusiveStart) : null;

        List<String> optInclusiveEnd = builder.optInclusiveEnd;
        this.optInclusiveEnd = (optInclusiveEnd != null) ? new RangeBound(optInclusiveEnd) : null;

        // The snapshot is always built through the factory, even when the builder's value is null.
        this.snap = RangeSnapshotFactory.create(builder.snap);
    }

    @Override
    public final String toString() {
        return "RangeMerge{optExclusiveStart=" + this.optExclusiveStart + ", optInclusiveEnd=" + this.optInclusiveEnd + ", snap=" + this.snap + "}";
    }
}
