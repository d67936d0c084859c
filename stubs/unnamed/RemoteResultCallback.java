// Stand-in for the ads SDK's binder callback for a task the remote service answers (no remote service here).
package unnamed;

import android.os.Binder;

import com.google.common.util.concurrent.SettableFuture;

public class RemoteResultCallback extends Binder {
    public RemoteResultCallback(SettableFuture task) {
    }
}
