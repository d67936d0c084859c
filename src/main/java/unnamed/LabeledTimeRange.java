package unnamed;

/**
 * A {@code LabeledTimeRange} represents a start time and an end time, together
 * with a textual label.
 */
public final class LabeledTimeRange {
    /**
     * Fields are public and final, so a range never changes once built.
     */
    public final long startMillis;
    public final long endMillis;
    public final String label;

    public LabeledTimeRange(long startMillis, long endMillis, String label) {
        this.label = label;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
