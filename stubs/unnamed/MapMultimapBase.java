// Stand-in for the collections library's map-backed multimap base: built over a backing map.
package unnamed;

import java.util.Map;

public abstract class MapMultimapBase {
    public MapMultimapBase(Map map) {
    }
}
