// Stand-in for the Kotlin collections' shared empty set.
package unnamed;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class EmptyElementSet extends AbstractSet implements Serializable {
    public static final EmptyElementSet INSTANCE = new EmptyElementSet();

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
