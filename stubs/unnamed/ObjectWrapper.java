// Stand-in for Play services' ObjectWrapper: wraps a value to pass it across a binder interface.
package unnamed;

import android.os.IBinder;

public final class ObjectWrapper<T> implements IObjectWrapper {
    public final T value;

    public ObjectWrapper(T value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
