// Stand-in for the ads SDK's creator of a proxy from a module's binder.
package unnamed;

import android.os.IBinder;

public interface ProxyCallback {
    Object create(IBinder binder);
}
