// Stand-in for the protobuf runtime's list of a repeated field.
package unnamed;

import java.util.List;

public interface ProtoList extends List {
    /** Whether the list can still be changed. */
    boolean zzc();

    /** Makes the list immutable. */
    void zzb();

    ProtoList copyWithCapacity(int capacity);
}
