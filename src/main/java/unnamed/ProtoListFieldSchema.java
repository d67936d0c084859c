package unnamed;

import java.util.List;

public final class ProtoListFieldSchema extends ListFieldAccessor {
    @Override
    public final List getMutableList(long j, Object obj) {
        ProtoList list = (ProtoList) MemoryAccess.getObject(j, obj);
        // A list that fails zzc is replaced by a larger copy before being handed out for mutation.
        // An empty list gets 10 slots, any other doubles, e.g. 4 becomes 8.
        if (!list.zzc()) {
            int size = list.size();
            list = list.copyWithCapacity(size == 0 ? 10 : size + size);
            MemoryAccess.putObject(j, obj, list);
        }
        return list;
    }

    @Override
    public final void makeListImmutable(long j, Object obj) {
        ((ProtoList) MemoryAccess.getObject(j, obj)).zzb();
    }

    @Override
    public final void mergeLists(long j, Object obj, Object obj2) {
        ProtoList list = (ProtoList) MemoryAccess.getObject(j, obj);
        ProtoList otherList = (ProtoList) MemoryAccess.getObject(j, obj2);
        int size = list.size();
        int size2 = otherList.size();
        // Appends only when both lists are non-empty, copying obj's list first if it fails zzc.
        if (size > 0 && size2 > 0) {
            if (!list.zzc()) {
                list = list.copyWithCapacity(size2 + size);
            }
            list.addAll(otherList);
        }
        // If obj's list is empty, obj takes otherList itself, so both objects then hold the same
        // list instance.
        if (size > 0) {
            otherList = list;
        }
        MemoryAccess.putObject(j, obj, otherList);
    }
}
