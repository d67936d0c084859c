// Stand-in for Play services' ObjectWrapper: a value to pass across a binder interface.
package unnamed;

import android.os.IBinder;

public final class ObjectWrapper<T> implements IObjectWrapper {
    public ObjectWrapper(T value) {
    }

    /**
     * Gives null and keeps no value, unlike Play services' ObjectWrapper, which is its own binder
     * and holds the value for unwrap.
     */
    @Override
    public IBinder asBinder() {
        return null;
    }
}
