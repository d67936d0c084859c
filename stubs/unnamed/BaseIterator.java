// Stand-in for the collections library's unmodifiable iterator base: remove() is unsupported.
package unnamed;

import java.util.Iterator;

public abstract class BaseIterator implements Iterator {
    // The starting position the subclass was created at.
    public final int position;

    public BaseIterator(int position) {
        this.position = position;
    }
}
