/*
 * A OneSignal permission callback that only writes the request's Boolean result to the debug log,
 * under the tag OneSignal.
 */
package unnamed;

import android.util.Log;

import com.onesignal.ContinueResult;

import java.util.function.Consumer;

/**
 * Told the outcome of the notification permission request; the app only logs it.
 */
public class PermissionCallback implements Consumer<ContinueResult<Boolean>> {
    @Override
    public void accept(ContinueResult<Boolean> result) {
        Log.d("OneSignal", "notification permission: " + result.getData());
    }
}
