// Stand-in for the Kotlin collections' EmptySet: the shared empty set.
package unnamed;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * Has no readResolve, unlike Kotlin's EmptySet, so deserializing makes a new instance instead of
 * INSTANCE.
 */
public final class EmptySet extends AbstractSet implements Serializable {
    public static final EmptySet INSTANCE = new EmptySet();

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
