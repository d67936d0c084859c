/*
 * Handles a runtime permission result for a host that is either an activity or a fragment.
 * onActivityResult finds the activity from the host and picks the storage permission that matches
 * the OS level. On a grant it launches the host's picker with an ACTION_PICK intent for images.
 * pickImageLauncher finds that launcher by testing the host's type.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.activities.DetailsAccountActivity;

/**
 * The answer to the photo permission a screen asked for before opening the gallery: granted opens the gallery
 * through the screen's pickImageLauncher; refused shows str_photo_permission when a rationale is due.
 */
public class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final int kind;
    public final Object host;

    public PermissionResultCallback(Object host) {
        this(0, host);
    }

    public PermissionResultCallback(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // A fragment host gives its attached activity; any other host must itself be an Activity,
        // or this cast throws.
        Activity activity = host instanceof Fragment ? ((Fragment) host).getActivity() : (Activity) host;
        // Below Android 13 (TIRAMISU) the rationale is checked for READ_EXTERNAL_STORAGE, and from
        // 13 on for READ_MEDIA_IMAGES.
        String permission = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.READ_MEDIA_IMAGES;
        // Boolean.TRUE.equals treats a null result as a refusal.
        if (Boolean.TRUE.equals(granted)) {
            pickImageLauncher().launch(new Intent(Intent.ACTION_PICK).setType("image/*"));
        } else if (activity.shouldShowRequestPermissionRationale(permission)) {
            Toast.makeText(activity, activity.getString(R.string.str_photo_permission), Toast.LENGTH_SHORT).show();
        }
    }

    public ActivityResultLauncher pickImageLauncher() {
        if (host instanceof AddPlaceOtherFragment) {
            return ((AddPlaceOtherFragment) host).pickImageLauncher;
        } else if (host instanceof AddImageBottomSheet) {
            return ((AddImageBottomSheet) host).pickImageLauncher;
        } else if (host instanceof AddProductDialog) {
            return ((AddProductDialog) host).pickImageLauncher;
        }
        // Any other host is taken to be a DetailsAccountActivity; a host of another type throws
        // ClassCastException here.
        return ((DetailsAccountActivity) host).pickImageLauncher;
    }
}
