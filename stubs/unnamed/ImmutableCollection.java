// Stand-in for the collections library's ImmutableCollection: array-backed, with a cached list view.
package unnamed;

import java.util.AbstractCollection;

public abstract class ImmutableCollection extends AbstractCollection {
    private StringList list;

    public abstract int copyIntoArray(int offset, Object[] dst);

    public abstract BaseIterator listIterator();

    public abstract Object[] internalArray();

    public abstract int internalSize();

    public abstract int internalOffset();

    public abstract StringList asStringList();

    public final StringList asList() {
        if (list == null) {
            list = asStringList();
        }
        return list;
    }
}
