// Stand-in for the collections library's NaturalOrdering.
package unnamed;

import java.util.Comparator;

public final class NaturalOrdering implements Comparator<Comparable> {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Override
    public int compare(Comparable left, Comparable right) {
        // Unlike the library, no null checks here.
        return left.compareTo(right);
    }
}
