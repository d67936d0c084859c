/*
 * Map-backed multimap that keeps its CollectionSupplier in a transient field, which default Java
 * serialization skips.
 */
package unnamed;

import java.util.Map;

public final class SerializedMultimap extends AbstractMapBasedMultimap {

    public final transient Supplier keyResolver;

    public SerializedMultimap(Map map, CollectionSupplier supplier) {
        super(map);
        this.keyResolver = supplier;
    }
}
