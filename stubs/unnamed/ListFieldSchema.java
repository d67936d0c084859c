// Stand-in for the protobuf runtime's ListFieldSchema: list fields read and written at a field offset.
package unnamed;

import java.util.List;

public abstract class ListFieldSchema {
    public abstract List getMutableList(long offset, Object message);

    public abstract void makeListImmutable(long offset, Object message);

    public abstract void mergeLists(long offset, Object message, Object other);
}
