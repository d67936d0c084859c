/*
 * Final step of a place form: it edits working hours, working days, the submitter's relation and
 * one photo on a PlaceModel, then posts the whole place as a multipart request. onResume takes the
 * host AddPlaceActivity's place, or a new one, and puts its stored times and days back into the
 * widgets. Each radio or checkbox change runs onCheckedChanged, which rebuilds the type, relation
 * and day fields from the widgets. setTime and onCheckedChanged both end in updateNextButtonState,
 * which dims the activity's next card while part-time hours are incomplete. A click on that card
 * runs the same check, then fills the activity's fetchData and sends it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.activities.AddPlaceActivity;
import com.cyridex.yemendirectory.models.PlaceModel;
import com.cyridex.yemendirectory.sync.MultipartRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AddPlaceOtherFragment extends androidx.fragment.app.Fragment implements View.OnClickListener,
        ImagePickerSheet.OnImagesSelectedListener, CompoundButton.OnCheckedChangeListener,
        com.wdullaer.materialdatetimepicker.time.TimePickerDialog.OnTimeSetListener {

    public View rootView;
    /**
     * daysLayout is shown only when the working type is 3 (part time), and previewLayout only
     * while the place has an image.
     */
    public View daysLayout, startTimeLayout, endTimeLayout, previewLayout;
    /**
     * This card belongs to the host activity's layout, not to this fragment's view, so this
     * fragment takes over its clicks.
     */
    public CardView nextCard;
    public NestedScrollView nestedScroll;

    /**
     * When the activity already holds a place, this is that same object, so edits here change it
     * directly. Otherwise it is a new model that reaches the activity only when the form is
     * submitted.
     */
    public PlaceModel place;
    /**
     * A single dialog serves both times. The tag given to show() tells onTimeSet which one was
     * picked.
     */
    public com.wdullaer.materialdatetimepicker.time.TimePickerDialog timePicker;

    public ImageView deleteImageButton, previewImage;
    public TextView imageSelectorText, startTimeText, endTimeText;
    /**
     * These serve both as dialog tags and as setTime keys. setTime treats any key other than
     * startKey as the end time.
     */
    public final String startKey = "start", endKey = "end";

    public RadioButton workingUnspecificRadio, workingAllRadio, workingPartRadio,
            relationCeoRadio, relationEmployeeRadio, relationClientRadio, relationOtherRadio;
    public CheckBox saturdayCheck, sundayCheck, mondayCheck, tuesdayCheck
            , wednesdayCheck, thursdayCheck, fridayCheck;

    /**
     * The pick launcher receives the ACTION_PICK result, and the permission launcher receives the
     * media-permission answer.
     */
    public final ActivityResultLauncher<Intent> pickImageLauncher;
    public final ActivityResultLauncher<String> photoPermissionLauncher;

    /**
     * Set in onCreateView. onClick submits through this reference.
     */
    public AddPlaceActivity activity;

    /**
     * Both launchers are created when the fragment is constructed, before any view exists. Each
     * one has a callback that holds this fragment.
     */
    public AddPlaceOtherFragment() {
        photoPermissionLauncher =
                registerLauncher(new PermissionResultCallback(10, this), new ActivityResultContracts.RequestPermission());
        pickImageLauncher =
                registerLauncher(new ImagePickResultCallback(5, this), new ActivityResultContracts.StartActivityForResult());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_add_other, container, false);
        daysLayout = rootView.findViewById(R.id.fragment_add_other_days_layout);
        startTimeLayout = rootView.findViewById(R.id.fragment_add_place_other_time_start_layout);
        endTimeLayout = rootView.findViewById(R.id.fragment_add_place_other_time_end_layout);
        previewLayout = rootView.findViewById(R.id.fragment_add_place_other_preview_layout);
        nestedScroll = rootView.findViewById(R.id.fragment_add_place_other_nested);
        // This cast lookup needs the fragment to be attached to an AddPlaceActivity whose layout
        // contains the next card. Otherwise the cast in getAddPlaceActivity throws.
        nextCard = getAddPlaceActivity().findViewById(R.id.activity_add_place_next_card);

        previewImage = rootView.findViewById(R.id.fragment_add_place_other_preview_pic_image);
        deleteImageButton = rootView.findViewById(R.id.fragment_add_place_other_preview_delete_image);
        imageSelectorText = rootView.findViewById(R.id.fragment_add_place_other_image_selector_text);
        startTimeText = rootView.findViewById(R.id.fragment_add_place_other_time_start_text);
        endTimeText = rootView.findViewById(R.id.fragment_add_place_other_time_end_text);

        workingUnspecificRadio = rootView.findViewById(R.id.fragment_add_place_other_working_unspecific_radio);
        workingAllRadio = rootView.findViewById(R.id.fragment_add_place_other_working_all_radio);
        workingPartRadio = rootView.findViewById(R.id.fragment_add_place_other_working_part_radio);
        relationCeoRadio = rootView.findViewById(R.id.fragment_add_place_other_relation_ceo_radio);
        relationEmployeeRadio = rootView.findViewById(R.id.fragment_add_place_other_relation_employee_radio);
        relationClientRadio = rootView.findViewById(R.id.fragment_add_place_other_relation_client_radio);
        relationOtherRadio = rootView.findViewById(R.id.fragment_add_place_other_relation_other_radio);
        saturdayCheck = rootView.findViewById(R.id.fragment_add_place_other_days_sat_check);
        sundayCheck = rootView.findViewById(R.id.fragment_add_place_other_days_sun_check);
        mondayCheck = rootView.findViewById(R.id.fragment_add_place_other_days_mon_check);
        tuesdayCheck = rootView.findViewById(R.id.fragment_add_place_other_days_tue_check);
        wednesdayCheck = rootView.findViewById(R.id.fragment_add_place_other_days_wed_check);
        thursdayCheck = rootView.findViewById(R.id.fragment_add_place_other_days_thu_check);
        fridayCheck = rootView.findViewById(R.id.fragment_add_place_other_days_fri_check);

        activity = getAddPlaceActivity();
        // onClick tells the senders apart by object identity, so every clickable view registered
        // here needs its own branch there.
        nextCard.setOnClickListener(this);
        startTimeLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);
        deleteImageButton.setOnClickListener(this);
        imageSelectorText.setOnClickListener(this);

        // All fourteen radios and checkboxes share one handler, which rebuilds the type, relation
        // and days from all of them at once. Event order therefore does not matter.
        workingUnspecificRadio.setOnCheckedChangeListener(this);
        workingAllRadio.setOnCheckedChangeListener(this);
        workingPartRadio.setOnCheckedChangeListener(this);
        relationCeoRadio.setOnCheckedChangeListener(this);
        relationEmployeeRadio.setOnCheckedChangeListener(this);
        relationClientRadio.setOnCheckedChangeListener(this);
        relationOtherRadio.setOnCheckedChangeListener(this);
        saturdayCheck.setOnCheckedChangeListener(this);
        sundayCheck.setOnCheckedChangeListener(this);
        mondayCheck.setOnCheckedChangeListener(this);
        tuesdayCheck.setOnCheckedChangeListener(this);
        wednesdayCheck.setOnCheckedChangeListener(this);
        thursdayCheck.setOnCheckedChangeListener(this);
        fridayCheck.setOnCheckedChangeListener(this);
        return rootView;
    }

    @Override
    public void onResume() {
        mCalled = true;

        if (getAddPlaceActivity().place == null) {
            place = new PlaceModel();
        } else {
            place = getAddPlaceActivity().place;
            if (place.getStartTime() != null) {
                // Times are stored as unpadded "H:M", so "9:30" splits into 9 and 30. setTime then
                // writes the same string back and shows the label.
                setTime(Integer.valueOf(place.getStartTime().split(":")[0]),
                        Integer.valueOf(place.getStartTime().split(":")[1]), startKey);
            }
            if (place.getEndTime() != null) {
                setTime(Integer.valueOf(place.getEndTime().split(":")[0]),
                        Integer.valueOf(place.getEndTime().split(":")[1]), endKey);
            }
            // Stored day codes ("[1,3,7]", Sunday = 1) tick their checkboxes again. The string is
            // read first, because every tick rebuilds it from the checkboxes.
            String days = place.getWorkingDays() == null ? "" : place.getWorkingDays();
            // The array index plus one is the day code, so this order has to match the codes that
            // onCheckedChanged builds, Sunday first.
            CheckBox[] dayChecks = {sundayCheck, mondayCheck, tuesdayCheck, wednesdayCheck, thursdayCheck, fridayCheck, saturdayCheck};
            for (int i = 0; i < dayChecks.length; i++) dayChecks[i].setChecked(days.contains(String.valueOf(i + 1)));
        }

        // The days panel is only for working type 3. The other types hide it.
        daysLayout.setVisibility(place.getWorkingTimeType() == 3 ? View.VISIBLE : View.GONE);
        // A new picker is built on every resume, with this fragment as its onTimeSet listener.
        timePicker = com.wdullaer.materialdatetimepicker.time.TimePickerDialog.newInstance(this);
        timePicker.setAccentColor(ContextCompat.getColor(getAddPlaceActivity(), R.color.mainColor));
        // The picker language comes from the stored "lang" preference and falls back to "ar".
        timePicker.locale = new Locale(PrefsHolder.preferences.getString("lang", "ar"));

        // A time label stays hidden until its time exists.
        if (place.getStartTime() == null) startTimeText.setVisibility(View.GONE);
        else startTimeText.setVisibility(View.VISIBLE);
        if (place.getEndTime() == null) endTimeText.setVisibility(View.GONE);
        else endTimeText.setVisibility(View.VISIBLE);

        updateImagePreview();
    }

    public AddPlaceActivity getAddPlaceActivity() {
        // Returns null while the fragment is not attached.
        return (AddPlaceActivity) getActivity();
    }

    /**
     * A working-days value of length 2 is "[]", meaning no day is ticked. The card is only dimmed,
     * not disabled, so a click still reaches onClick, which repeats this check.
     */
    public void updateNextButtonState() {
        if (workingPartRadio.isChecked() && (place.getWorkingDays().length() == 2 || place.getStartTime() == null || place.getEndTime() == null))
            nextCard.setAlpha(.5f);
        else nextCard.setAlpha(1f);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onImagesSelected(List<Uri> list) {
        // Each URI overwrites the previous one, so only the last one in the list is kept. An empty
        // list keeps the current image but still refreshes the preview.
        for (int i = 0; i < list.size(); i++) {
            place.setImage(list.get(i).toString());
        }
        updateImagePreview();
    }

    @SuppressLint("SetTextI18n")
    public void updateImagePreview() {
        if (place.getImage() == null) {
            previewLayout.setVisibility(View.GONE);
            imageSelectorText.setText(R.string.image_add_image_selector);
        } else {
            previewLayout.setVisibility(View.VISIBLE);
            previewImage.setImageURI(Uri.parse(place.getImage()));
            imageSelectorText.setText(R.string.details_account_photo_change);
            // Scrolls to the bottom so the newly shown preview comes into view.
            nestedScroll.fullScroll(View.FOCUS_DOWN);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTimeSet(com.wdullaer.materialdatetimepicker.time.TimePickerDialog view, int hourOfDay, int minute) {
        // The tag is the key that was passed to show(), so it routes the result to the start or
        // the end time.
        setTime(hourOfDay, minute, view.getTag());
    }

    @SuppressLint("SetTextI18n")
    public void setTime(int hourOfDay, int minute, String key) {
        try {
            // The ints are formatted and parsed only to get a Date for the label. Lenient parsing
            // accepts 24-hour values under the 12-hour pattern, so hour 14 displays as 2 in the
            // afternoon, with an am/pm marker in the Arabic locale.
            Date date = new SimpleDateFormat("hh:mm", Locale.ENGLISH).parse(String.format(Locale.ENGLISH, "%d:%d", hourOfDay, minute));
            SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mm aaa", new Locale("ar"));
            if (key.contentEquals(startKey)) startTimeText.setText(displayFormat.format(date));
            else endTimeText.setText(displayFormat.format(date));

            // The stored value is unpadded 24-hour text, e.g. 9 and 5 become "9:5", which onResume
            // splits back apart.
            if (key.contentEquals(startKey)) {
                place.setStartTime(String.format(Locale.ENGLISH, "%d:%d",
                        hourOfDay, minute));
                if (place.getStartTime() == null) startTimeText.setVisibility(View.GONE);
                else startTimeText.setVisibility(View.VISIBLE);
            } else {
                place.setEndTime(String.format(Locale.ENGLISH, "%d:%d",
                        hourOfDay, minute));
                if (place.getEndTime() == null) endTimeText.setVisibility(View.GONE);
                else endTimeText.setVisibility(View.VISIBLE);
            }
        } catch (final ParseException e) {
            e.printStackTrace();
        }

        updateNextButtonState();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The first checked radio wins: unspecified is 1, all is 2 and part is 3. If none is
        // checked, the previous value stays.
        if (workingUnspecificRadio.isChecked()) place.setWorkingTimeType(1);
        else if (workingAllRadio.isChecked()) place.setWorkingTimeType(2);
        else if (workingPartRadio.isChecked()) place.setWorkingTimeType(3);

        // Relation codes are CEO 1, employee 2, client 3 and other 4. The previous value stays if
        // none is checked.
        if (relationCeoRadio.isChecked()) place.setRelation(1);
        else if (relationEmployeeRadio.isChecked()) place.setRelation(2);
        else if (relationClientRadio.isChecked()) place.setRelation(3);
        else if (relationOtherRadio.isChecked()) place.setRelation(4);

        // Days are built in ascending code order, with no comma before the first. Monday plus
        // Friday gives "2", then "2,6", and is stored as "[2,6]". No ticks gives "[]".
        String days = sundayCheck.isChecked() ? "1" : "";
        if (mondayCheck.isChecked())
            days = days.isEmpty() ? "2" : String.format(Locale.ENGLISH, "%s,%s", days, 2);
        if (tuesdayCheck.isChecked())
            days = days.isEmpty() ? "3" : String.format(Locale.ENGLISH, "%s,%s", days, 3);
        if (wednesdayCheck.isChecked())
            days = days.isEmpty() ? "4" : String.format(Locale.ENGLISH, "%s,%s", days, 4);
        if (thursdayCheck.isChecked())
            days = days.isEmpty() ? "5" : String.format(Locale.ENGLISH, "%s,%s", days, 5);
        if (fridayCheck.isChecked())
            days = days.isEmpty() ? "6" : String.format(Locale.ENGLISH, "%s,%s", days, 6);
        if (saturdayCheck.isChecked())
            days = days.isEmpty() ? "7" : String.format(Locale.ENGLISH, "%s,%s", days, 7);

        place.setWorkingDays(String.format(Locale.ENGLISH, "[%s]", days));
        daysLayout.setVisibility(place.getWorkingTimeType() == 3 ? View.VISIBLE : View.GONE);

        updateNextButtonState();
    }

    @Override
    public void onClick(View view) {
        if (view == nextCard) {
            // This is the same rule as updateNextButtonState: part time needs at least one day
            // plus both times.
            if (workingPartRadio.isChecked() &&
                    (place.getWorkingDays().length() == 2 || place.getStartTime() == null
                            || place.getEndTime() == null)) {
                AppUtils.showShakeError(getAddPlaceActivity(), daysLayout,
                        R.string.add_place_other_working_title_day_warning);
            } else {
                // The activity's place is set first because every parameter below, and the image,
                // is read from it.
                activity.place = place;
                activity.fetchData.endpoint = "places.php";
                // An edit sends a different action to the same endpoint.
                activity.fetchData.action = activity.isEdit ? "place_edit_suggestion"
                        : "add_listing";
                activity.fetchData.dimBackground = true;
                HashMap<String, String> params = new HashMap<>();
                // Category, name, city and address are always sent, so the earlier steps must
                // already have set the category and city models.
                params.put("place_section_id", String.valueOf(activity.place.getCategoryModel().getId()));
                params.put("place_name", activity.place.getName());
                params.put("place_city_id", String.valueOf(activity.place.getCityModel().getId()));
                params.put("place_address", activity.place.getAddress());

                // place_id goes only with a saved place (non-zero id).
                if (activity.place.getId() != 0)
                    params.put("place_id", String.valueOf(activity.place.getId()));
                // Optional strings are skipped only when null. Empty strings are still sent.
                if (activity.place.getDescription() != null)
                    params.put("place_description", activity.place.getDescription());
                if (activity.place.getPhone() != null)
                    params.put("place_phone1", activity.place.getPhone());
                if (activity.place.getPhone2() != null)
                    params.put("place_phone2", activity.place.getPhone2());
                if (activity.place.getMobile() != null)
                    params.put("place_mobile1", activity.place.getMobile());
                if (activity.place.getMobile2() != null)
                    params.put("place_mobile2", activity.place.getMobile2());
                if (activity.place.getFax() != null) params.put("place_fax1", activity.place.getFax());
                // The WhatsApp number is kept without its country code, which is put before it here.
                if (activity.place.getWhatsApp() != null)
                    params.put("place_whatsapp", activity.place.getWhatsApp().isEmpty() ? ""
                            : String.format("967%s", activity.place.getWhatsApp()));
                if (activity.place.getFacebookUrl() != null)
                    params.put("place_facebook", activity.place.getFacebookUrl());
                if (activity.place.getEmail() != null)
                    params.put("place_email", activity.place.getEmail());
                if (activity.place.getWebsiteUrl() != null)
                    params.put("place_website", activity.place.getWebsiteUrl());
                // A coordinate of exactly 0 counts as not set and is left out.
                if (activity.place.getLatitude() != 0)
                    params.put("place_latitude", String.valueOf(activity.place.getLatitude()));
                if (activity.place.getLongitude() != 0)
                    params.put("place_longitude", String.valueOf(activity.place.getLongitude()));
                if (activity.place.getWorkingTimeType() != 0)
                    params.put("place_working_time", String.valueOf(activity.place.getWorkingTimeType()));
                // Days and hours go only with working type 3. Hours are joined as "start - end",
                // e.g. "9:0 - 17:30".
                if (activity.place.getWorkingTimeType() == 3 && activity.place.getWorkingDays() != null)
                    params.put("place_working_days", activity.place.getWorkingDays());
                if (activity.place.getWorkingTimeType() == 3 && activity.place.getStartTime() != null
                        && activity.place.getEndTime() != null) {
                    params.put("place_working_hours", String.format(Locale.ENGLISH, "%s - %s",
                            activity.place.getStartTime(), activity.place.getEndTime()));
                }
                if (activity.place.getRelation() != 0)
                    params.put("place_relation", String.valueOf(activity.place.getRelation()));

                activity.fetchData.params = params;
                // The whole image is read into memory as bytes and attached as one file part
                // before the request is sent.
                if (activity.place.getImage() != null)
                    activity.fetchData.putImage(
                            new MultipartRequest.FilePart(AppUtils.readUriBytes(activity, Uri.parse(activity.place.getImage())))
                    );
                activity.fetchData.fetchMultipart();
            }
        } else if (view == startTimeLayout) {
            // The key passed as the tag comes back through view.getTag() in onTimeSet.
            timePicker.show(getChildFragmentManager(), startKey);
        } else if (view == endTimeLayout) {
            timePicker.show(getChildFragmentManager(), endKey);
        } else if (view == deleteImageButton) {
            place.setImage(null);
            updateImagePreview();
        } else if (view == imageSelectorText) {
            // On API 31 and above, a system picker is used after a runtime permission check. Older
            // versions use this app's ImagePickerSheet instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // API 33 and above ask for READ_MEDIA_IMAGES, and API 31 and 32 ask for
                // READ_EXTERNAL_STORAGE.
                String mediaPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? android.Manifest.permission.READ_MEDIA_IMAGES
                        : android.Manifest.permission.READ_EXTERNAL_STORAGE;
                // If the permission is denied, it is requested. If the platform asks for a
                // rationale, a toast is shown. Otherwise the gallery pick starts.
                if (requireContext().checkSelfPermission(mediaPermission) == PackageManager.PERMISSION_DENIED) {
                    photoPermissionLauncher.launch(mediaPermission);
                } else if (shouldShowRequestPermissionRationale(mediaPermission)) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.str_photo_permission),
                            Toast.LENGTH_SHORT).show();
                } else {
                    pickImageLauncher.launch(IntentUtils.create(Intent.ACTION_PICK, "image/*"));
                }
            } else {
                // The sheet is set up for one image with camera options hidden. This fragment
                // implements the sheet's selection listener, onImagesSelected.
                Bundle bundle = new Bundle();
                bundle.putString("provider", "");
                bundle.putInt("titleResSingle", R.string.image_add_image_selector);
                bundle.putBoolean("showCameraButton", false);
                bundle.putBoolean("showCameraTile", false);
                ImagePickerSheet dialog = new ImagePickerSheet();
                Preconditions.checkNotNull(getChildFragmentManager(), "fm");
                dialog.setArguments(bundle);
                dialog.show(getChildFragmentManager(), null);
            }
        }
    }
}
