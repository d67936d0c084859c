// Stand-in for the collections library's unmodifiable iterator base: remove() is unsupported.
package unnamed;

import java.util.Iterator;

public abstract class BaseIterator implements Iterator {
    public BaseIterator(int position) {
    }
}
