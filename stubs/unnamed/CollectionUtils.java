// Stand-in for the Kotlin collections helper toSet.
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> Set<T> toSet(Collection<T> items) {
        // This always returns a new LinkedHashSet, while Kotlin's toSet returns emptySet() or
        // setOf() for 0 or 1 items.
        return new LinkedHashSet<>(items);
    }
}
