// Stand-in for the collections library's comparison chain: the first non-zero comparison wins.
package unnamed;

import java.util.Comparator;

public final class ComparisonResult {
    public static final ComparisonResult start = new ComparisonResult(0);

    private final int value;

    private ComparisonResult(int value) {
        this.value = value;
    }

    private ComparisonResult next(int comparison) {
        return value != 0 || comparison == 0 ? this : new ComparisonResult(comparison < 0 ? -1 : 1);
    }

    public ComparisonResult compare(int left, int right) {
        return next(Integer.compare(left, right));
    }

    public ComparisonResult compare(Object left, Object right, Comparator comparator) {
        return value != 0 ? this : next(comparator.compare(left, right));
    }

    public ComparisonResult compareTrueFirst(boolean left, boolean right) {
        return next(Boolean.compare(right, left));
    }

    /**
     * Guava's ComparisonChain has no such method; here it negates the current sign, so a decided
     * -1 becomes 1.
     */
    public ComparisonResult reversed() {
        return new ComparisonResult(-value);
    }

    public int result() {
        return value;
    }
}
