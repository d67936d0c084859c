package unnamed;

import android.app.Activity;
import android.app.SharedElementCallback;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.core.os.BuildCompat;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Helper for requesting permissions and calling activity APIs.
 */
public final class PermissionRequestCompat extends ContextCompat {
    /**
     * Interface that activities can implement to receive permission results
     * on API levels below 23.
     */
    public interface PermissionResultCallback {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    /**
     * Interface that activities can implement to be called before permissions
     * are requested on API 23 and above.
     */
    public interface PermissionRationale {
        void showRationale();
    }

    /**
     * Requests permissions to be granted to this application.
     * <ul>
     * <li>{@link android.Manifest.permission#POST_NOTIFICATIONS} is skipped where the
     * platform does not treat it as a runtime permission. If all requested permissions
     * are skipped, nothing is requested.</li>
     * <li>API 23+: all given permissions are requested through the activity.</li>
     * <li>API &lt; 23: a {@link PermissionResultCallback} activity gets a result posted
     * on the main thread for the permissions that were not skipped.</li>
     * </ul>
     *
     * @param permissions The requested permissions.
     *                    Must not contain null or empty values.
     * @param requestCode Application specific request code to match with a result.
     *
     * @see PermissionResultCallback
     */
    public static void requestPermissionsCompat(final ComponentActivity activity, String[] permissions,
            final int requestCode) {
        // This starts as the caller's array and becomes a smaller copy only when entries are
        // skipped.
        String[] permissionsToRequest = permissions;
        // Stores indices rather than strings, so a repeated POST_NOTIFICATIONS entry is skipped at
        // each position.
        final HashSet<Integer> permissionsSkipped = new HashSet<>();

        for (int i = 0; i < permissions.length; i++) {
            // A single null or empty entry aborts the whole request before anything is asked. The
            // message lists every permission given.
            if (TextUtils.isEmpty(permissionsToRequest[i])) {
                throw new IllegalArgumentException(
                        "Permission request for permissions " + Arrays.toString(permissions)
                                + " must not contain " + "null or empty values");
            }
            // When isAtLeastT() is false, every POST_NOTIFICATIONS entry is marked
            // as skipped.
            if (!BuildCompat.isAtLeastT()
                    && TextUtils.equals(permissionsToRequest[i], "android.permission.POST_NOTIFICATIONS")) {
                permissionsSkipped.add(i);
            }
        }

        // Example: with 3 permissions and 1 skipped, the copy holds 2 entries.
        int extraSize = permissionsSkipped.size();
        if (extraSize > 0) {
            // Smaller array to account for skipped permissions
            permissionsToRequest = new String[permissions.length - extraSize];
        }
        if (extraSize > 0) {
            // All requested permissions were skipped
            if (extraSize == permissions.length) {
                // Returns before any rationale, request or posted result, so the activity hears
                // nothing.
                return;
            }
            // Copy the permissions that were not skipped to the new array
            for (int i = 0, j = 0; i < permissions.length; i++) {
                if (!permissionsSkipped.contains(i)) {
                    permissionsToRequest[j++] = permissions[i];
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The rationale is shown before the request is made, never after it.
            if (activity instanceof PermissionRationale) {
                ((PermissionRationale) activity).showRationale();
            }

            Api23Impl.requestPermissionsApi23(activity, permissions, requestCode);
        } else if (activity instanceof PermissionResultCallback) {
            // Posting to the main looper means the result arrives after this method returns, never
            // during the call.
            new Handler(Looper.getMainLooper())
                    .post(new PendingPermissionResult(activity, permissionsToRequest, requestCode));
        }
    }

    /**
     * These wrappers call Activity methods that exist only from API 23. Callers must check the
     * version first.
     */
    public static final class Api23Impl {

        public static void requestPermissionsApi23(
                Activity activity,
                String[] permissions, int requestCode) {
            activity.requestPermissions(permissions, requestCode);
        }

        public static boolean shouldShowRationaleApi23(
                Activity activity,
                String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }

        /**
         * The argument must be an OnSharedElementsReadyListener, or the cast throws.
         */
        public static void notifySharedElementsReady(Object sharedElementCallback) {
            ((SharedElementCallback.OnSharedElementsReadyListener) sharedElementCallback).onSharedElementsReady();
        }

    }

    /**
     * These wrappers call Activity methods that take a Bundle or finish the affinity, which exist
     * only from API 16.
     */
    public static final class Api16Impl {

        public static void finishAffinityCompat(final Activity activity) {
            activity.finishAffinity();
        }

        public static void startIntentSenderForResultCompat(
                final Activity activity,
                final IntentSender intent,
                final int requestCode,
                final Intent fillInIntent,
                final int flagsMask,
                final int flagsValues,
                final int extraFlags,
                final Bundle options)
                throws IntentSender.SendIntentException {
            activity.startIntentSenderForResult(
                    intent,
                    requestCode,
                    fillInIntent,
                    flagsMask,
                    flagsValues,
                    extraFlags,
                    options);
        }

        public static void startActivityForResultCompat(
                final Activity activity,
                final Intent intent,
                final int requestCode,
                final Bundle options) {
            activity.startActivityForResult(intent, requestCode, options);
        }
    }

    public static final int DEFAULT_FLAG = 0;
}
