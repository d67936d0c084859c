/*
 * Bottom sheet that lets the user pick one image, add an optional comment, and upload both for a
 * place as a multipart request. Tapping the selector on Android 12 and up checks a media
 * permission and opens the system picker; on older versions it shows an ImagePickerSheet, whose
 * selection arrives in onImagesSelected. Submit reads the image, fills the shared FetchData with
 * endpoint, action and params, and starts the upload. FetchData reports back through
 * onFetchResult, which shows the server message and dismisses the sheet.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.sync.FetchData;
import com.cyridex.yemendirectory.sync.MultipartRequest;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddImageBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment
        implements View.OnClickListener, ImagePickerSheet.OnImagesSelectedListener, FetchResultListener {

    public final ActivityResultLauncher permissionLauncher;
    /**
     * Null until an image is chosen and again after the delete button is pressed; submit refuses
     * to upload while it is null.
     */
    public Uri selectedImageUri;
    public int placeId;
    public View rootView;
    public View selectedImageLayout;
    public TextView selectorText, selectedTitleText, submitText;
    public EditText commentEdit;
    public ImageView deleteImageButton;
    /**
     * Built in onCreateView with this sheet as its result listener; submit overwrites its public
     * fields before each upload.
     */
    public FetchData fetchData;
    @SuppressLint("SetTextI18n")
    public final ActivityResultLauncher pickImageLauncher;

    public AddImageBottomSheet() {
        // Both launchers are created in the constructor, so they already exist before any click
        // can call launch; the permission result goes to PermissionResultCallback built with this
        // sheet.
        permissionLauncher = registerLauncher(new PermissionResultCallback(3, this), new ActivityResultContracts.RequestPermission());

        // This launcher takes a plain Intent, and its result is handled by ImagePickResultCallback
        // rather than by onImagesSelected.
        pickImageLauncher = registerLauncher(new ImagePickResultCallback(7, this), new ActivityResultContracts.StartActivityForResult());
    }
    public final androidx.appcompat.app.AppCompatActivity getHostActivity() {
        // Returns null while the sheet is not attached to an activity.
        return (androidx.appcompat.app.AppCompatActivity) getActivity();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        mCalled = true;
        // Sets the dialog window's animation style, so the dialog and its window must already
        // exist when this runs.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL; only the theme is replaced by the bottom sheet theme.
        setStyle(0, R.style.bottomSheetDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_add_image, container, false);
        // Falls back to place id 5 when the argument is missing, but getArguments() itself must
        // not be null, so the sheet has to be created with an arguments Bundle.
        placeId = getArguments().getInt("place_id",5);
        selectedImageLayout = rootView.findViewById(R.id.fragment_add_image_selected_image_layout);
        selectorText = rootView.findViewById(R.id.fragment_add_image_selector_text);
        selectedTitleText = rootView.findViewById(R.id.fragment_add_image_selected_image_title_text);
        submitText = rootView.findViewById(R.id.fragment_add_image_submit_text);
        commentEdit = rootView.findViewById(R.id.fragment_add_image_comment_edit);
        deleteImageButton = rootView.findViewById(R.id.fragment_add_image_selected_image_delete_image);
        // This sheet is the FetchData result listener, so uploads started in onClick end in
        // onFetchResult.
        fetchData = new FetchData(getHostActivity(),this,rootView.findViewById(R.id.fragment_recycler_layout));
        // The selected-image row stays hidden until onImagesSelected makes it visible.
        selectedImageLayout.setVisibility(View.GONE);
        // All three views share onClick, which tells them apart by reference.
        selectorText.setOnClickListener(this);
        deleteImageButton.setOnClickListener(this);
        submitText.setOnClickListener(this);

        return rootView;
    }

    @Override
    public final void onResume() {
        mCalled = true;
    }

    @Override
    public final void onClick(View v) {
        if (v == selectorText) {

            // Check if Android version is 12 (S)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12 (API 31 and 32) asks for READ_EXTERNAL_STORAGE, while Android 13 and
                // later ask for READ_MEDIA_IMAGES instead.
                String permissionName ;
                // Check if Android version is 13 (T)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    permissionName = Manifest.permission.READ_EXTERNAL_STORAGE;
                } else {
                    permissionName = Manifest.permission.READ_MEDIA_IMAGES;
                }
                if (requireContext().checkSelfPermission(permissionName)
                        == PackageManager.PERMISSION_DENIED) {
                    // When the permission is denied, only the request is made in this tap and the
                    // picker is not opened; what follows a grant is up to
                    // PermissionResultCallback.
                    permissionLauncher.launch(permissionName);
                } else {
                    if (shouldShowRequestPermissionRationale(permissionName)){
                        Toast.makeText(requireContext(), getResources().getString(R.string.str_photo_permission),
                                        Toast.LENGTH_SHORT).show();
                    } else {

                        // Opens the system picker filtered to any image MIME type; the chosen item
                        // comes back through pickImageLauncher.
                        pickImageLauncher.launch(IntentUtils.create(Intent.ACTION_PICK, "image/*"));

                    }
                }

            } else {
                // Below Android 12 the in-app ImagePickerSheet is used with both camera options
                // turned off; this sheet implements its listener interface.
                final Bundle extras = new Bundle();
                extras.putString("provider", "");
                extras.putInt("titleResSingle", R.string.image_add_image_selector);
                extras.putBoolean("showCameraButton", false);
                extras.putBoolean("showCameraTile", false);
                ImagePickerSheet imagePickerSheet = new ImagePickerSheet();
                imagePickerSheet.setArguments(extras);
                imagePickerSheet.show(getChildFragmentManager(), null);
            }

        } else if (v == deleteImageButton) {

            // Clearing the URI is what blocks a later submit; hiding the row only updates the
            // view.
            selectedImageUri = null;
            selectedImageLayout.setVisibility(View.GONE);

        } else if (v == submitText) {

            // Without an image nothing is sent: the selector shakes for one second and a long
            // toast explains why.
            if (selectedImageUri == null) {
                YoYo.with(Techniques.Shake)
                        .duration(1000)
                        .playOn(selectorText);
                Toast.makeText(getHostActivity(),
                        getHostActivity().getResources().getString(R.string.image_add_warning_image),
                        Toast.LENGTH_LONG).show();
            } else {

                fetchData.endpoint = "places.php";
                fetchData.action = "add_places_image";
                fetchData.putImage(new MultipartRequest.FilePart(AppUtils.readUriBytes(getHostActivity(), selectedImageUri)));

                HashMap<String, String> paramsToSend = new HashMap<>();
                // For example, placeId 12 is sent as the string "12". The description is added
                // only when the comment field is not empty, and it is trimmed.
                paramsToSend.put("place_id", String.valueOf(placeId));
                if (!InputValidator.isEmpty(commentEdit))
                    paramsToSend.put("description", commentEdit.getText().toString().trim());

                fetchData.params = paramsToSend;
                // Endpoint, action, image, params and dimBackground are all set on FetchData
                // before fetchMultipart, which sends them.
                fetchData.dimBackground = true;
                fetchData.fetchMultipart();
            }
        }

    }

    @Override
    public final void onImagesSelected(List uris) {
        // With several URIs only the last one is kept. An empty list leaves the previous
        // selection, possibly null, in place while still showing the row.
        for (int i = 0; i < uris.size(); i++) {
            selectedImageUri = (Uri) uris.get(i);
        }
        selectedImageLayout.setVisibility(View.VISIBLE);
        selectedTitleText.setText(AppUtils.getFileName(getHostActivity(), selectedImageUri));
    }

    @Override
    public final void onFetchResult(int requestCode, int resultCode, JSONObject data) {

        try {
            // resultCode 0 shows a dialog with the server message, and any other code shows a
            // toast. dismiss() runs after either one.
            if (resultCode == 0) {
                // The dialog goes on the activity's fragment manager rather than this sheet's, so
                // it stays on screen after dismiss() below.
                MessageDialog.newInstance(getHostActivity().getResources().getString(R.string.uploaded),
                        data.getString("message"),
                        false).show(getHostActivity().getSupportFragmentManager(),"");
            } else {
                Toast.makeText(getHostActivity(), data.getString("message"), Toast.LENGTH_LONG).show();
            }
            // Dismissing here and in the catch closes the sheet whatever the result code.
            dismiss();
        } catch (JSONException e) {
            // A reply without a string "message" lands here: nothing is shown to the user, but the
            // sheet still closes.
            e.printStackTrace();
            dismiss();
        }


    }

}
