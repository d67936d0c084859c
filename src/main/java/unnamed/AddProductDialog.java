/*
 * A bottom sheet for adding either a product or an offer to a place, chosen by the boolean "type"
 * argument. The user enters a title and details and picks one image, and afterTextChanged dims the
 * submit button until all three are present. Image picking goes through a runtime permission check
 * and the system picker on newer Android, or through ImagePickerSheet, whose onImagesSelected
 * stores the Uri. Submit checks the inputs in order, then sends a multipart request through
 * FetchData. The reply arrives in onFetchResult, which closes the sheet and shows the server's
 * message.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

public class AddProductDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment
        implements View.OnClickListener, TextWatcher, ImagePickerSheet.OnImagesSelectedListener, FetchResultListener {

    public View rootView , selectedImageLayout;
    public TextView titleText , selectorText , selectedImageTitleText , submitText;
    public EditText titleEdit , detailsEdit;
    public ImageView deleteImage;
    public FetchData fetchData;
    /**
     * Read from the "place_id" argument and sent as a string parameter on submit.
     */
    public int placeId;
    /**
     * True selects the product strings, endpoint and action; false selects the offer ones.
     */
    public boolean isProduct;

    /**
     * The single image to upload; null means none is chosen, which keeps submit dimmed and stops
     * submission with a warning.
     */
    public Uri imageUri ;

    /**
     * Built when the dialog object is constructed; its result goes to a PermissionResultCallback
     * made with 8 and this dialog.
     */
    public final ActivityResultLauncher permissionLauncher =
            registerLauncher(new PermissionResultCallback(8, this), new ActivityResultContracts.RequestPermission());

    @SuppressLint("SetTextI18n")
    public final ActivityResultLauncher pickImageLauncher =
            registerLauncher(new ImagePickResultCallback(6, this), new ActivityResultContracts.StartActivityForResult());


    @Override
    public final void onImagesSelected(List uriList) {
        // Only the last Uri is kept: with three Uris, imageUri ends as the third one.
        for (int i = 0; i < uriList.size(); i++) {
            imageUri = (Uri) uriList.get(i);
        }
        selectedImageLayout.setVisibility(View.VISIBLE);
        selectedImageTitleText.setText(AppUtils.getFileName(getHostActivity(), imageUri));
        // The Editable argument is never read, so passing null only re-evaluates the submit
        // button's alpha.
        afterTextChanged(null);
    }

    @Override public final void onActivityCreated(Bundle savedInstanceState) {
        mCalled = true;
        // Setting windowAnimations on the dialog window's attributes makes the sheet use the
        // DialogAnimation style when it shows and hides; getDialog() must be non-null here.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }


    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the bottomSheetDialog theme changes the
        // look.
        setStyle(0, R.style.bottomSheetDialog);
    }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_add_product, container, false);

        // getArguments() must be non-null, so the dialog has to be created with an arguments
        // bundle; without "place_id" the value falls back to 5.
        placeId = getArguments().getInt("place_id", 5);
        isProduct = getArguments().getBoolean("type" , false);

        selectedImageLayout = rootView.findViewById(R.id.fragment_add_product_selected_image_layout);
        titleText = rootView.findViewById(R.id.fragment_add_product_title_text);
        selectorText = rootView.findViewById(R.id.fragment_add_product_selector_text);
        selectedImageTitleText = rootView.findViewById(R.id.fragment_add_product_selected_image_title_text);
        submitText = rootView.findViewById(R.id.fragment_add_product_submit_text);
        titleEdit = rootView.findViewById(R.id.fragment_add_product_title_edit);
        detailsEdit = rootView.findViewById(R.id.fragment_add_product_details_edit);
        deleteImage = rootView.findViewById(R.id.fragment_add_product_selected_image_delete_image);

        // FetchData gets the host activity, this dialog as its result listener, and the frame
        // layout from this sheet.
        fetchData = new FetchData(getHostActivity()
                , this ,
                rootView.findViewById(R.id.fragment_add_product_frame_layout));

        // Initial state
        selectedImageLayout.setVisibility(View.GONE);
        titleText.setText(isProduct ? R.string.add_product_title : R.string.add_offer_title);
        submitText.setText(isProduct ? R.string.add_product_submit : R.string.add_offer_submit);
        titleEdit.setHint(isProduct ? R.string.add_product_title_hint :  R.string.add_offer_title_hint);
        detailsEdit.setHint(isProduct ? R.string.add_product_details_hint : R.string.add_offer_details_hint);

        // Listeners
        titleEdit.addTextChangedListener(this);
        // Both fields share this watcher, so editing either one re-checks whether submit is ready.
        detailsEdit.addTextChangedListener(this);
        selectorText.setOnClickListener(this);
        deleteImage.setOnClickListener(this);
        submitText.setOnClickListener(this);

        return rootView;
    }


    @Override public final void onResume() {
        mCalled = true;
    }

    // ------------ TextWatcher method ------------
    @Override public final void afterTextChanged(Editable s) {
        // The alpha is only a visual hint; submit stays clickable, and onClick repeats these
        // checks itself.
        if (imageUri == null || InputValidator.isEmpty(titleEdit) || InputValidator.isEmpty(detailsEdit)) {
            submitText.setAlpha(0.5f);
        } else {
            submitText.setAlpha(1);
        }
    }

    /**
     * Unused TextWatcher hooks; only afterTextChanged matters.
     */
    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    // ------------ Click handling ------------
    @Override public final void onClick(View v) {
        // Clicks are told apart by view identity, since one listener serves the selector, the
        // delete icon and submit.
        if (v == selectorText) {
            String permission;
            // On API 31 and later a runtime permission is checked first: READ_EXTERNAL_STORAGE
            // below API 33 and READ_MEDIA_IMAGES from 33 on. Older versions use ImagePickerSheet
            // with the camera hidden.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    permission = Manifest.permission.READ_EXTERNAL_STORAGE;
                } else {
                    permission = Manifest.permission.READ_MEDIA_IMAGES;
                }
                if (requireContext().checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                    permissionLauncher.launch(permission);
                } else {
                    if (shouldShowRequestPermissionRationale(permission)) {
                        Toast.makeText(requireContext(), getResources().getString(R.string.str_photo_permission), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    pickImageLauncher.launch(IntentUtils.create(Intent.ACTION_PICK, "image/*"));
                }
            } else {
                // The sheet gets an empty provider, the single-image title and both camera options
                // turned off, and is shown in this dialog's child fragment manager.
                Bundle args = new Bundle();
                args.putString("provider", "");
                args.putInt("titleResSingle", R.string.image_add_image_selector);
                args.putBoolean("showCameraButton", false);
                args.putBoolean("showCameraTile", false);
                androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
                Preconditions.checkNotNull(fragmentManager, "fm");
                ImagePickerSheet pickerDialog = new ImagePickerSheet();
                pickerDialog.setArguments(args);
                pickerDialog.show(fragmentManager, null);
            }
        } else if (v == deleteImage){
            // Clearing the image hides its row and dims submit again.
            imageUri = null;
            selectedImageLayout.setVisibility(View.GONE);
            afterTextChanged(null);

        } else if (v == submitText){
            // Checks run in order (image, then title, then details), and only the first failure is
            // reported: with an image, an empty title and empty details, only the title error
            // shows.
            if (imageUri == null) {
                YoYo.with(Techniques.Shake)
                        .duration(1000)
                        .playOn(selectorText);
                Toast.makeText(getHostActivity(), getResources().getString(R.string.image_add_warning_image), Toast.LENGTH_LONG).show();
            } else if (InputValidator.isEmpty(titleEdit)) {
                AppUtils.showInputError(getHostActivity(), titleEdit,
                        isProduct ? R.string.add_product_title_warning : R.string.add_offer_title_warning);
            } else if (InputValidator.isEmpty(detailsEdit)){
                AppUtils.showInputError(getHostActivity(), detailsEdit,
                        isProduct ?R.string.add_product_details_warning :R.string.add_offer_details_warning);
            } else {
                AppUtils.hideKeyboardForView(getHostActivity(), v);
                // isProduct true gives places_products.php with add_product; false gives
                // places_offers.php with add_offer.
                fetchData.endpoint = isProduct ? "places_products.php" : "places_offers.php" ;
                fetchData.action = isProduct ? "add_product" : "add_offer" ;
                // readUriBytes is given the host activity and the Uri, and its result becomes the
                // request's single file part.
                fetchData.putImage(new MultipartRequest.FilePart(AppUtils.readUriBytes(getHostActivity(), imageUri)));
                HashMap<String, String> params = new HashMap<>();
                // Title and description are trimmed, so "  Tea " is sent as "Tea".
                params.put("place_id", String.valueOf(placeId));
                params.put("title", titleEdit.getText().toString().trim());
                params.put("description", detailsEdit.getText().toString().trim());
                fetchData.params = params;
                fetchData.dimBackground = true;
                // The request's outcome comes back later through onFetchResult.
                fetchData.fetchMultipart();
            }
        }
    }

    //------------ FetchData callbacks ------------
    @Override public final void onFetchResult(int requestType, int status, JSONObject response) {
        try {
            // The sheet is dismissed before the response is read, so it closes on success, on
            // error and when parsing fails. requestType is not read.
            dismiss();
            if (status == 0){
                // Status 0 shows a MessageDialog on the host activity's fragment manager, not this
                // sheet's, because this sheet is being dismissed; any other status shows the
                // message as a toast.
                MessageDialog.newInstance(
                        getResources().getString(R.string.added),
                        response.getString("message"),
                        false
                ).show(getHostActivity().getSupportFragmentManager(), "");
            } else Toast.makeText(getHostActivity(), response.getString("message"), Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            // A response without "message" ends here: the stack trace is printed and nothing is
            // shown to the user.
            e.printStackTrace();
        }
    }

    /**
     * Throws ClassCastException when the host is not an androidx.appcompat.app.AppCompatActivity.
     */
    public final androidx.appcompat.app.AppCompatActivity getHostActivity(){
        // Returns null when the fragment is not attached, because getActivity() does.
        return (androidx.appcompat.app.AppCompatActivity) getActivity();
    }
}
