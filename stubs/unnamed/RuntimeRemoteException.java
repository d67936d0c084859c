// Stand-in for the maps SDK's RuntimeRemoteException: a remote failure rethrown unchecked.
package unnamed;

import android.os.RemoteException;

public class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
