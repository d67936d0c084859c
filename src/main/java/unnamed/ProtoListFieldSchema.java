package unnamed;

import java.util.List;

public final class ProtoListFieldSchema extends ListFieldSchema {
    @Override
    public final List getMutableList(long offset, Object message) {
        ProtoList list = (ProtoList) UnsafeUtil.getObject(offset, message);
        // A list that fails zzc is replaced by a larger copy before being handed out for mutation.
        // An empty list gets 10 slots, any other doubles, e.g. 4 becomes 8.
        if (!list.zzc()) {
            int size = list.size();
            list = list.copyWithCapacity(size == 0 ? 10 : size + size);
            UnsafeUtil.putObject(offset, message, list);
        }
        return list;
    }

    @Override
    public final void makeListImmutable(long offset, Object message) {
        ((ProtoList) UnsafeUtil.getObject(offset, message)).zzb();
    }

    @Override
    public final void mergeLists(long offset, Object message, Object other) {
        ProtoList list = (ProtoList) UnsafeUtil.getObject(offset, message);
        ProtoList otherList = (ProtoList) UnsafeUtil.getObject(offset, other);
        int size = list.size();
        int otherSize = otherList.size();
        // Appends only when both lists are non-empty, copying message's list first if it fails zzc.
        if (size > 0 && otherSize > 0) {
            if (!list.zzc()) {
                list = list.copyWithCapacity(otherSize + size);
            }
            list.addAll(otherList);
        }
        // If message's list is empty, message takes otherList itself, so both objects then hold the
        // same list instance.
        if (size > 0) {
            otherList = list;
        }
        UnsafeUtil.putObject(offset, message, otherList);
    }
}
