/*
 * Bottom sheet built in code that offers a gallery icon and, optionally, a camera icon, each
 * launching its own activity-result launcher. Both results go to onImagePicked, which closes the
 * sheet and hands the Uri to the nearest listener, preferring the parent fragment over the
 * activity. The camera path depends on takePhoto setting cameraUri before launch, because the
 * capture result carries only a result code and the photo is known by that Uri.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Collections;
import java.util.List;

/**
 * The image picker sheet: the gallery, and the camera when "showCameraButton" or "showCameraTile" is set; the picked
 * image goes to the parent fragment or else the activity that implements OnImagesSelectedListener. Arguments:
 * "titleResSingle" (title string), "showCameraButton", "showCameraTile" ("provider" is not needed here).
 */
public class ImagePickerSheet extends BottomSheetDialogFragment {

    /**
     * Implemented by the fragment or activity that hosts the sheet; this class always passes it a
     * one-element list.
     */
    public interface OnImagesSelectedListener {
        void onImagesSelected(List<Uri> uris);
    }

    public TextView titleText;
    public ImageView galleryImage, cameraImage;
    /**
     * Image entry created for the next photo; the camera writes into it and the camera result
     * callback passes it on.
     */
    public Uri cameraUri;

    /**
     * Field initializers run at construction, so both launchers exist before any click can launch
     * them.
     */
    public final ActivityResultLauncher<Intent> galleryLauncher = registerLauncher(this::onImagePicked, new PickImageContract());
    /**
     * A capture result carries no Uri, so on RESULT_OK the stored cameraUri is passed on;
     * otherwise null is passed, which onImagePicked ignores.
     */
    public final ActivityResultLauncher<Intent> cameraLauncher = registerLauncher(result ->
            onImagePicked(result.getResultCode() == Activity.RESULT_OK ? cameraUri : null), new ActivityResultContracts.StartActivityForResult());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Missing arguments act as an empty Bundle, so the lookups below fall back to their
        // defaults.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        titleText = new TextView(inflater.getContext());
        // 0 is what getInt returns for an absent key and means no title; the title view is still
        // added, just empty.
        if (args.getInt("titleResSingle") != 0) {
            titleText.setText(args.getInt("titleResSingle"));
        }
        layout.addView(titleText);

        LinearLayout choices = new LinearLayout(inflater.getContext());
        galleryImage = new ImageView(inflater.getContext());
        galleryImage.setImageResource(android.R.drawable.ic_menu_gallery);
        galleryImage.setOnClickListener(v -> galleryLauncher.launch(new Intent(Intent.ACTION_PICK).setType("image/*")));
        choices.addView(galleryImage);
        cameraImage = new ImageView(inflater.getContext());
        cameraImage.setImageResource(android.R.drawable.ic_menu_camera);
        cameraImage.setOnClickListener(v -> takePhoto());
        // Both flags default to true, so the camera icon is hidden only when both are explicitly
        // false; for example, showCameraButton=false alone still shows it.
        cameraImage.setVisibility(args.getBoolean("showCameraButton", true) || args.getBoolean("showCameraTile", true)
                ? View.VISIBLE : View.GONE);
        choices.addView(cameraImage);
        layout.addView(choices);
        return layout;
    }

    public void takePhoto() {
        // Creates an empty image entry first so the camera has an output Uri to write the photo
        // into through EXTRA_OUTPUT.
        cameraUri = requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        cameraLauncher.launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri));
    }

    /** A picked image closes the sheet and goes to the listener; a cancelled pick (null) keeps the sheet open. */
    public void onImagePicked(Uri uri) {
        if (uri == null) {
            return;
        }
        // The parent fragment takes precedence over the activity; if neither implements the
        // listener, the image is dropped after the sheet closes.
        OnImagesSelectedListener listener = getParentFragment() instanceof OnImagesSelectedListener
                ? (OnImagesSelectedListener) getParentFragment()
                : getActivity() instanceof OnImagesSelectedListener ? (OnImagesSelectedListener) getActivity() : null;
        // Dismissed before the listener is called, so the listener runs while the sheet is already
        // closing.
        dismiss();
        if (listener != null) {
            listener.onImagesSelected(Collections.singletonList(uri));
        }
    }
}
