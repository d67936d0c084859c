// Stand-in for the collections library's reverse of the natural ordering.
package unnamed;

import java.util.Comparator;

public final class ReverseOrder implements Comparator<Comparable> {
    public static final ReverseOrder instance = new ReverseOrder();

    @Override
    public int compare(Comparable left, Comparable right) {
        return right.compareTo(left);
    }
}
