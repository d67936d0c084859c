/*
 * Binder interface through which a remote side returns a ConnectionInfo together with a string.
 */
package unnamed;

import android.os.IInterface;

public interface ResultCallback extends IInterface {
    void onResult(ConnectionInfo connectionInfo, String str);
}
