/*
 * Turns both shapes of image-pick result into one listener call. It takes a Uri either directly or
 * from an ActivityResult and forwards it as a one-item list.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Collections;

/**
 * The result of the gallery a screen opened for an image (a Uri from PickImageContract, or the gallery's
 * ActivityResult): a picked image goes to the screen as a selection of one, as from ImagePickerSheet; a cancel does
 * nothing.
 */
public class ImagePickResultCallback implements ActivityResultCallback<Object> {
    public final int kind;
    public final ImagePickerSheet.OnImagesSelectedListener host;

    public ImagePickResultCallback(int kind, ImagePickerSheet.OnImagesSelectedListener host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onActivityResult(Object result) {
        Uri uri;
        if (result instanceof ActivityResult) {
            ActivityResult activityResult = (ActivityResult) result;
            // Only RESULT_OK with a data Intent yields a Uri; a cancel or a missing Intent leaves
            // it null.
            uri = activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null
                    ? activityResult.getData().getData() : null;
        } else {
            // Any result that is not an ActivityResult is cast to Uri, so a null result also ends
            // up null; any other type throws ClassCastException.
            uri = (Uri) result;
        }
        // Null means nothing was picked, so the host is not called.
        if (uri != null) {
            host.onImagesSelected(Collections.singletonList(uri));
        }
    }
}
