// Stand-in for the collections library's ReverseNaturalOrdering: the reverse of the natural ordering.
package unnamed;

import java.util.Comparator;

public final class ReverseNaturalOrdering implements Comparator<Comparable> {
    public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

    @Override
    public int compare(Comparable left, Comparable right) {
        // Guava checks left for null first; this stub does not.
        return right.compareTo(left);
    }
}
