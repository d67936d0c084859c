// Stand-in for the collections library's AbstractMapBasedMultimap: built over a backing map.
package unnamed;

import java.util.Map;

public abstract class AbstractMapBasedMultimap {
    /**
     * The map is ignored here, whereas Guava's constructor requires it to be empty and keeps it.
     */
    public AbstractMapBasedMultimap(Map map) {
    }
}
