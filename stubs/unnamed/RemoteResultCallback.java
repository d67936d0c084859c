// Stand-in for the ads SDK's binder callback that settles a task with the remote service's answer.
package unnamed;

import android.os.Binder;

public class RemoteResultCallback extends Binder {
    public final SettableTask task;

    public RemoteResultCallback(SettableTask task) {
        this.task = task;
    }
}
