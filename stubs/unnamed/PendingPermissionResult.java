// Stand-in for androidx core's posted permission result: tells a PermissionResultCallback activity
// which of the requested permissions it holds.
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

public class PendingPermissionResult implements Runnable {
    public final Activity activity;
    public final String[] permissions;
    public final int requestCode;

    public PendingPermissionResult(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        int[] grantResults = new int[permissions.length];
        PackageManager packageManager = activity.getPackageManager();
        String packageName = activity.getPackageName();
        for (int i = 0; i < permissions.length; i++) {
            grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
        }
        ((PermissionRequestCompat.PermissionResultCallback) activity)
                .onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
