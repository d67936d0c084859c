// Stand-in for the collections library's map-backed multimap base: keeps the backing map.
package unnamed;

import java.util.Map;

public abstract class MapMultimapBase {
    public final Map map;

    public MapMultimapBase(Map map) {
        this.map = map;
    }
}
