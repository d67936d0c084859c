// Stand-in for androidx.activity's ComponentActivity: the activity base permission requests and activity results go through (registerForActivityResult as registerLauncher).
package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.HashMap;
import java.util.Map;


public class ComponentActivity extends Activity {
    private final Map<Integer, ActivityResultLauncher<?>> waiting = new HashMap<>();
    private int nextRequestCode = 0xA000;

    /** registerForActivityResult, callback first as the screens call it. */
    public <I, O> ActivityResultLauncher<I> registerLauncher(ActivityResultCallback<? super O> callback, ActivityResultContract<I, O> contract) {
        // Registration works at any time here, with no lifecycle check; androidx's
        // registerForActivityResult throws when called after the activity has started.
        return new ActivityResultLauncher<>(() -> this, contract, callback);
    }

    /** Starts a launcher's intent for result; a permission request intent becomes a permission request. */
    public void startForResult(ActivityResultLauncher<?> launcher, Intent intent) {
        int requestCode = nextRequestCode++;
        waiting.put(requestCode, launcher);
        if (ActivityResultContracts.RequestPermission.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            requestPermissions(intent.getStringArrayExtra(ActivityResultContracts.RequestPermission.EXTRA_PERMISSIONS), requestCode);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultLauncher<?> launcher = waiting.remove(requestCode);
        if (launcher != null) {
            launcher.deliver(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultLauncher<?> launcher = waiting.remove(requestCode);
        if (launcher != null) {
            launcher.deliver(RESULT_OK, new Intent()
                    .putExtra(ActivityResultContracts.RequestPermission.EXTRA_PERMISSIONS, permissions)
                    .putExtra(ActivityResultContracts.RequestPermission.EXTRA_PERMISSION_GRANT_RESULTS, grantResults));
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
