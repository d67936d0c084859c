// Stand-in for the collections library's natural ordering.
package unnamed;

import java.util.Comparator;

public final class NaturalOrder implements Comparator<Comparable> {
    public static final NaturalOrder instance = new NaturalOrder();

    @Override
    public int compare(Comparable left, Comparable right) {
        return left.compareTo(right);
    }
}
