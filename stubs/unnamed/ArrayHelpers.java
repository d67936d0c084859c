// Stand-in for the Kotlin collections' array helpers: an array as a list, an array added to a collection.
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ArrayHelpers {
    public static List asList(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static boolean addAll(Collection collection, Object[] elements) {
        return Collections.addAll(collection, elements);
    }
}
