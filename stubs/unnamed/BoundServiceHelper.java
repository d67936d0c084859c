// Stand-in for Firebase Messaging's in-app service connection: no messaging service runs here, so a sent intent finishes at once with no result.
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class BoundServiceHelper {
    private BoundServiceHelper() {
    }

    public static Task bindAndSend(Context context, Intent intent) {
        return Tasks.forResult(null);
    }
}
