// Stand-in for the maps SDK's RuntimeRemoteException: a remote failure rethrown unchecked.
package unnamed;

import android.os.RemoteException;

public class MapsRuntimeException extends RuntimeException {
    public MapsRuntimeException(RemoteException cause) {
        super(cause);
    }
}
