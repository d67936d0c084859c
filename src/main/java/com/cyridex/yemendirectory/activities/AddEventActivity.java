/*
 * Runs a form screen for submitting an event: a picture, place, title, city, address, date and
 * time, phone, details, an optional link and an optional map point. Text watchers, picker
 * callbacks and map clicks copy each input into one shared EventModel, and every change calls
 * updateSubmitState so the submit button is dimmed until the form is complete. Pressing submit
 * checks the fields again in a fixed order and stops at the first gap. When every check passes, it
 * sends the image and the event fields as a multipart request through FetchData. The server reply
 * comes back in onFetchResult.
 */
package com.cyridex.yemendirectory.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.date.DateRangeLimiter;
import com.wdullaer.materialdatetimepicker.date.DayPickerGroup;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.CityModel;
import com.cyridex.yemendirectory.models.EventModel;
import com.cyridex.yemendirectory.models.PlaceModel;
import com.cyridex.yemendirectory.sync.FetchData;
import com.cyridex.yemendirectory.sync.MultipartRequest;
import com.cyridex.yemendirectory.views.WorkaroundMapFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PickImageContract;
import unnamed.PickerListener;
import com.wdullaer.materialdatetimepicker.Utils;
import unnamed.CityPickerSheet;
import androidx.fragment.app.FragmentManager;
import unnamed.PrefsHolder;
import unnamed.IntentUtils;
import unnamed.LocationHelper;
import unnamed.FetchResultListener;
import unnamed.MapClickListenerWrapper;
import unnamed.InputValidator;
import unnamed.AppUtils;
import unnamed.MessageDialog;
import unnamed.HostActivity;
import unnamed.ImagePickerSheet;
import unnamed.ToolbarHelper;

public class AddEventActivity extends HostActivity implements View.OnClickListener,
        FetchResultListener, OnMapReadyCallback, TextWatcher,
        ImagePickerSheet.OnImagesSelectedListener, TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener,
        WorkaroundMapFragment.TouchListener, PickerListener {

    /**
     * Created in onCreate together with the frame layout passed to it; its endpoint, action, image
     * part and params are set just before fetchMultipart runs.
     */
    public FetchData fetchData;

    public View picCard;
    public View placeLayout;
    public View cityCard;
    public View mapCard;
    public View dateCard;

    public ImageView picImage;
    public ImageView mapLocationImage;

    public EditText placeEdit;
    public EditText titleEdit;
    public EditText addressEdit;
    public EditText phoneEdit;
    public EditText detailsEdit;
    public EditText linkEdit;

    public TextView cityText;
    public TextView dateText;

    public TextView submitText;

    public NestedScrollView nestedScrollView;

    public CityPickerSheet cityDialog;
    public DatePickerDialog datePicker;
    public TimePickerDialog timePicker;

    public WorkaroundMapFragment mapFragment;

    public LocationHelper locationPermissions;

    /**
     * Single model that the form's callbacks fill; the submit step reads its values rather than
     * reading the edit texts.
     */
    public EventModel event;

    public ToolbarHelper toolbarHelper;

    /**
     * A date must be picked before a time; onDateSet clears timeSelected, so each new date needs a
     * new time.
     */
    public boolean dateSelected;
    public boolean timeSelected;

    public GoogleMap googleMap;

    /**
     * Target offset for both axes when submit scrolls back to the top.
     */
    public static final int SCROLL_ORIGIN = 0;

    /**
     * Stays null until a picture is chosen, which blocks both updateSubmitState and submit.
     */
    public Uri imageUri;

    /**
     * Created as a field initializer so the launcher is registered during construction, before the
     * activity starts; when permission is granted it goes straight on to the gallery picker.
     */
    public final ActivityResultLauncher permissionLauncher = registerLauncher(isGranted -> {
        if (Boolean.TRUE.equals(isGranted)) {

            Intent pickImageIntent = IntentUtils.create(Intent.ACTION_PICK, "image/*");
            this.imagePickerLauncher.launch(pickImageIntent);
        } else {
            // Picks READ_EXTERNAL_STORAGE before Android 13 and READ_MEDIA_IMAGES from 13 on;
            // after a refusal a toast appears only when a rationale should be shown, otherwise
            // nothing happens.
            if (shouldShowRequestPermissionRationale(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                    ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.READ_MEDIA_IMAGES))
                Toast.makeText(this, getResources().getString(R.string.str_photo_permission), Toast.LENGTH_SHORT).show();
        }
    }, new ActivityResultContracts.RequestPermission());

    @SuppressLint("SetTextI18n")
    public final ActivityResultLauncher imagePickerLauncher = registerLauncher(uri -> {
        if (uri != null) {
            imageUri = uri;

            // Padding is cleared and the scale type set to crop so the chosen photo fills the
            // card.
            picImage.setPadding(0, 0, 0, 0);
            picImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            picImage.setImageURI(uri);
            updateSubmitState();
        }
    }, new PickImageContract());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_event);

        event = new EventModel();
        // Both extras must be present for a fixed place; a missing place_id is read as 0, which
        // later counts as no fixed place.
        if (getIntent().hasExtra("place_id") && getIntent().hasExtra("place_name"))
            event.setPlaceModel(new PlaceModel(getIntent().getIntExtra("place_id", 0),
                    getIntent().getStringExtra("place_name")));

        picCard = findViewById(R.id.activity_add_event_pic_card);
        placeLayout = findViewById(R.id.activity_add_event_place_layout);
        cityCard = findViewById(R.id.activity_add_event_city_card);
        mapCard = findViewById(R.id.activity_add_event_map_card);
        dateCard = findViewById(R.id.activity_add_event_date_card);

        nestedScrollView = findViewById(R.id.activity_add_event_nested);

        picImage = findViewById(R.id.activity_add_event_pic_image);
        mapLocationImage = findViewById(R.id.activity_add_event_map_location_image);

        cityText = findViewById(R.id.activity_add_event_city_text);
        dateText = findViewById(R.id.activity_add_event_date_text);

        submitText = findViewById(R.id.activity_add_event_submit_text);

        placeEdit = findViewById(R.id.activity_add_event_place_edit);
        titleEdit = findViewById(R.id.activity_add_event_title_edit);
        addressEdit = findViewById(R.id.activity_add_event_address_edit);
        phoneEdit = findViewById(R.id.activity_add_event_phone_edit);
        detailsEdit = findViewById(R.id.activity_add_event_details_edit);
        linkEdit = findViewById(R.id.activity_add_event_link_edit);

        mapFragment = (WorkaroundMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.activity_add_event_map_fragment);

        toolbarHelper = new ToolbarHelper(this);

        locationPermissions = new LocationHelper(this);

        fetchData = new FetchData(this
                , findViewById(R.id.activity_add_event_frame_layout));

        // The map arrives later in onMapReady, so googleMap stays null until then and the locate
        // button does nothing.
        mapFragment.getMapAsync(this);
        mapFragment.touchListener = this;

        // With a fixed place the place input is hidden but still filled, so the place check on
        // submit passes.
        if (event.getPlaceModel() != null && event.getPlaceModel().getId() != 0) {
            placeLayout.setVisibility(View.GONE);
            placeEdit.setText(event.getPlaceModel().getName());
        }

        picImage.setOnClickListener(this);
        mapLocationImage.setOnClickListener(this);
        cityText.setOnClickListener(this);
        dateText.setOnClickListener(this);
        submitText.setOnClickListener(this);

        // All six edit texts share one watcher; afterTextChanged copies every field at once
        // whichever one changed.
        placeEdit.addTextChangedListener(this);
        titleEdit.addTextChangedListener(this);
        addressEdit.addTextChangedListener(this);
        phoneEdit.addTextChangedListener(this);
        detailsEdit.addTextChangedListener(this);
        linkEdit.addTextChangedListener(this);

        toolbarHelper.setTitle(R.string.event_title);
        toolbarHelper.init();

        Calendar now = Calendar.getInstance();
        // Dates in the past cannot be picked: the minimum is a copy of this calendar trimmed to
        // midnight, so today stays selectable.
        now.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        datePicker = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now
                .get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        int color = ContextCompat.getColor(this, R.color.mainColor);
        // The accent colour is rebuilt with alpha forced to 255, so any transparency in the
        // resource colour is dropped.
        datePicker.accentColor = Color.argb(255, Color.red(color), Color.green(color), Color.blue(color));

        // Earliest selectable day is today
        DateRangeLimiter limiter = datePicker.dateRangeLimiter;
        Calendar minDate = (Calendar) now.clone();
        Utils.trimToMidnight(minDate);
        limiter.minDate = minDate;
        DayPickerGroup dayPickerGroup = datePicker.dayPickerGroup;
        if (dayPickerGroup != null) {
            // Refreshes the day list only if it has already been built, so the new minimum date
            // shows at once.
            dayPickerGroup.dayPickerView.onChange();
        }

        datePicker.scrollOrientation = DatePickerDialog.ScrollOrientation.VERTICAL;
        // Both pickers take their language from the stored "lang" preference and fall back to
        // "ar".
        datePicker.setLocale(new Locale(PrefsHolder.preferences.getString("lang", "ar")));
        datePicker.version = DatePickerDialog.Version.VERSION_2;

        timePicker = TimePickerDialog.newInstance(this);
        timePicker.setAccentColor(ContextCompat.getColor(this, R.color.mainColor));
        timePicker.locale = new Locale(PrefsHolder.preferences.getString("lang", "ar"));
        timePicker.version = TimePickerDialog.Version.VERSION_2;
    }

    @Override
    public void onClick(View v) {

        if (v == picImage) {
            // From Android 12 on, the gallery is opened through the system picker after a runtime
            // permission check; older versions use ImagePickerSheet with camera options turned
            // off, and it replies through onImagesSelected.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                String readPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                        ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.READ_MEDIA_IMAGES;

                // A denied permission is requested first; the result continues in
                // permissionLauncher.
                if (checkSelfPermission(readPermission) == PackageManager.PERMISSION_DENIED) {
                    permissionLauncher.launch(readPermission);
                } else {

                    if (shouldShowRequestPermissionRationale(readPermission)) {
                        Toast.makeText(this, getResources().getString(R.string.str_photo_permission), Toast.LENGTH_SHORT).show();
                    } else {

                        Intent pickImageIntent = IntentUtils.create(Intent.ACTION_PICK, "image/*");
                        imagePickerLauncher.launch(pickImageIntent);
                    }
                }
            } else {
                Bundle args = new Bundle();
                args.putString("provider", "");
                args.putInt("titleResSingle", R.string.image_add_image_selector);
                args.putBoolean("showCameraButton", false);
                args.putBoolean("showCameraTile", false);
                FragmentManager fragments = getSupportFragmentManager();
                ImagePickerSheet imagePicker = new ImagePickerSheet();
                imagePicker.setArguments(args);
                imagePicker.show(fragments, null);
            }
        } else if (v == mapLocationImage) {
            // Centering needs permission, location turned on, a non-zero point in both coordinates
            // and a ready map. Otherwise permission is asked for first, then location enabling; if
            // both are fine but no point or map exists, nothing happens.
            if (!locationPermissions.hasLocationPermission() || !locationPermissions.isLocationEnabled()
                    || latitude == null || latitude == 0 || longitude == null || longitude == 0
                    || googleMap == null) {
                if (!locationPermissions.hasLocationPermission()) {
                    locationPermissions.requestLocationPermission();
                } else if (!locationPermissions.isLocationEnabled()) {
                    locationPermissions.requestLocationEnabled();
                }
            } else {
                try {
                    // Zoom 16 is closer than the zoom of 10 used when the map first opens on a
                    // stored point.
                    googleMap.moveCamera(CameraUpdateFactory
                            .newLatLngZoom(new LatLng(latitude, longitude),
                                    16));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        } else if (v == cityText) {
            // The current city id is passed in, so the sheet can start from the previous choice.
            cityDialog = CityPickerSheet
                    .newInstance(event.getCityId(), false, false, true);
            cityDialog.show(getSupportFragmentManager(), "");
        } else if (v == dateText) {
            // If a date was set but its time dialog was dismissed, tapping opens only the time
            // picker; otherwise a full date-then-time pick starts again.
            if (dateSelected && !timeSelected) {
                timePicker.show(getSupportFragmentManager(), "");
            } else {
                datePicker.show(getSupportFragmentManager(), "");
            }
        } else if (v == submitText) {
            // The checks run in order: image, place, title, city, address, date and time, phone,
            // details. Only the first failure is shown, and the link is never required.
            if (imageUri == null) {
                // Scrolls by the negative of the current offset, so a scrollY of 800 gives a move
                // of -800 and lands at the top before the picture card is shaken.
                nestedScrollView.smoothScrollBy(SCROLL_ORIGIN
                                - nestedScrollView.getScrollX()
                        , SCROLL_ORIGIN
                                - nestedScrollView.getScrollY(), false);
                AppUtils.showShakeError(this
                        , picCard, R.string.add_event_image_warning);
            } else if (InputValidator.isEmpty(placeEdit)) {

                AppUtils.showInputError(this, placeEdit,
                        R.string.add_event_place_warning);
            } else if (InputValidator.isEmpty(titleEdit)) {

                AppUtils.showInputError(this, titleEdit,
                        R.string.add_event_title_warning);
            } else if (cityText.getText().toString().isEmpty()) {
                AppUtils.showShakeError(this
                        , cityCard, R.string.add_event_city_warning);
            } else if (InputValidator.isEmpty(addressEdit)) {

                AppUtils.showInputError(this, addressEdit,
                        R.string.add_event_address_warning);
            } else if (!dateSelected || !timeSelected) {
                // The message says whether the date is missing or only its time.
                AppUtils.showShakeError(this
                        , dateCard, dateSelected
                                ? R.string.add_event_date_time_warning : R.string.add_event_date_warning);
            } else if (InputValidator.isEmpty(phoneEdit)) {

                AppUtils.showInputError(this, phoneEdit,
                        R.string.add_event_phone_warning);
            } else if (InputValidator.isEmpty(detailsEdit)) {

                AppUtils.showInputError(this, detailsEdit,
                        R.string.add_event_details_warning);
            } else {

                fetchData.endpoint = "events.php";
                fetchData.action = "add_event";

                // The whole image is read into memory as bytes for the multipart part.
                fetchData.putImage(new MultipartRequest.FilePart(
                        AppUtils.readUriBytes(this, imageUri)));

                HashMap<String, String> params = new HashMap<>();
                params.put("place_name", event.getPlaceModel().getName());
                // place_id is sent only for a fixed place with a non-zero id; free-typed places
                // send only place_name.
                if (event.getPlaceModel() != null && event.getPlaceModel().getId() != 0)
                    params.put("place_id", String.valueOf(event.getPlaceModel().getId()));
                params.put("title", event.getTitle());
                params.put("city_id", String.valueOf(event.getCityId()));
                params.put("address", event.getAddress());
                params.put("mobile", event.getPhone());
                // Sends the English dd-MMM-yyyy HH:mm string built in onTimeSet, not the Arabic
                // preview shown in dateText.
                params.put("date", event.getTime());
                params.put("latitude", String.valueOf(event.getLatitude()));
                params.put("longitude", String.valueOf(event.getLongitude()));
                params.put("description", event.getDetails());
                params.put("url", event.getShareUrl());

                fetchData.params = params;

                // Dims the screen while the request runs and allows retries; the reply comes back
                // in onFetchResult.
                fetchData.dimBackground = true;
                fetchData.retryEnabled = true;
                fetchData.fetchMultipart();
            }
        }
    }

    /** A point picked on the map (CallbackDispatcher): the locate button then centers on it. */
    public void onLocationPicked() {
        // onMapReady also reads these fields to decide whether to open zoomed to 10 on this point.
        latitude = event.getLatitude();
        longitude = event.getLongitude();
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {

        this.googleMap = googleMap;
        IGoogleMapDelegate delegate = googleMap.delegate;
        // The blue my-location layer is turned on only if permission is already held; the map is
        // not refreshed when permission is granted later.
        if (locationPermissions.hasLocationPermission()) {
            try {
                delegate.enableMyLocation();
            } catch (RemoteException e) {
                // The checked RemoteException from the map delegate is rethrown as the unchecked
                // RuntimeRemoteException.
                throw new RuntimeRemoteException(e);
            }
        }

        // Always starts at a fixed point at zoom 5, and then moves to a stored non-zero point when
        // one exists.
        googleMap.moveCamera(CameraUpdateFactory
                .newLatLngZoom(new LatLng(15.8829981, 47.925361), 5.0f));

        try {
            if (latitude != null && latitude != 0 && longitude != null && longitude != 0)
                googleMap.moveCamera(CameraUpdateFactory
                        .newLatLngZoom(new LatLng(latitude, longitude), 10));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        googleMap.getUiSettings().applyDefaults();

        try {
            delegate.setOnMapClickListener(new MapClickListenerWrapper(latLng -> {
                // Clearing first keeps only one marker, for the latest tap.
                googleMap.clear();
                googleMap.addMarker(new MarkerOptions().position(latLng));

                // The tap is written both to the event, for submission, and to latitude and
                // longitude, for the locate button.
                event.setLatitude(latLng.latitude);
                event.setLongitude(latLng.longitude);

                latitude = latLng.latitude;
                longitude = latLng.longitude;
            }));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onFetchResult(int requestId, int status
            , JSONObject jsonObject) {
        try {
            Log.d("added image", jsonObject.toString());
            // Status 0 shows a dialog titled with the added string and the server message; any
            // other status shows the message as a long toast. If the reply has no "message" key,
            // the exception is printed and nothing is shown.
            if (status == 0)
                MessageDialog.newInstance(getResources().getString(R.string.added)
                        , jsonObject.getString("message"), true)
                        .show(getSupportFragmentManager(), "");
            else
                Toast.makeText(this, jsonObject.getString("message"),
                        Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDateSet(int year, int monthOfYear, int dayOfMonth) {
        // Sets the date flag, shows the raw date, then opens the time picker at once so date and
        // time are picked in one go.
        dateSelected = true;
        // A new date needs its own time again
        timeSelected = false;
        // Numbers have no zero padding: day 5 with monthOfYear 2 gives "5-3-" followed by the
        // year, because months start at zero here.
        dateText.setText(String
                .format(Locale.ENGLISH, "%d-%d-%d", dayOfMonth, (monthOfYear + 1), year));
        timePicker.show(getSupportFragmentManager(), "");
    }

    @Override
    public final void onTimeSet(TimePickerDialog view, int hourOfDay, int minute) {
        timeSelected = true;
        try {
            // Parses the raw date text from onDateSet with the time added, for example "5-3-" plus
            // the year and " 9:7". The lenient numeric fields accept the missing zeros.
            Date dateObj = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH)
                    .parse(String.format(Locale.ENGLISH, "%s %d:%d", dateText
                            .getText().toString().trim(), hourOfDay, minute));

            // The preview uses Arabic month names and a 12-hour clock with an am/pm marker; it
            // replaces the raw date text shown in dateText.
            SimpleDateFormat previewFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm aaa",
                    new Locale("ar"));
            dateText.setText(previewFormat.format(dateObj));

            // The stored value has an English month abbreviation. For example, day 05 of March at
            // 14:30 gives "05-Mar-" followed by the year and "14:30".
            SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy HH:mm"
                    , Locale.ENGLISH);
            event.setTime(format.format(dateObj));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        updateSubmitState();
    }

    public final void updateSubmitState() {
        // Only changes the button's alpha between 0.5 and 1; the button stays clickable, and
        // onClick repeats the checks with error messages.
        boolean disable = imageUri == null || InputValidator.isEmpty(placeEdit)
                || InputValidator.isEmpty(titleEdit)
                || event.getCity() == null
                || InputValidator.isEmpty(addressEdit)
                || !dateSelected || !timeSelected
                || InputValidator.isEmpty(phoneEdit)
                || InputValidator.isEmpty(detailsEdit);
        submitText.setAlpha(disable ? 0.5f : 1);
    }

    @Override
    public final void onItemSelected(Object city) {
        if (city instanceof CityModel) {
            // cityDialog is the sheet opened from the city label click; other item types are
            // ignored.
            cityDialog.dismiss();
            event.setCityId(((CityModel) city).getId());
            event.setCity(((CityModel) city).getName());
            cityText.setText(event.getCity());
            updateSubmitState();
        }
    }

    @Override
    public final void onTouch() {
        // Called by the map fragment when it is touched, so dragging pans the map instead of
        // scrolling the page.
        nestedScrollView.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count
            , int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before
            , int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        // A fixed place with a non-zero id is kept; otherwise each edit replaces the place with a
        // name-only PlaceModel built from the trimmed text.
        if (event.getPlaceModel() == null || event.getPlaceModel().getId() == 0) event.setPlaceModel(new PlaceModel(placeEdit.getText().toString().trim()));
        event.setTitle(titleEdit.getText().toString().trim());
        event.setAddress(addressEdit.getText().toString().trim());
        event.setPhone(phoneEdit.getText().toString().trim());
        event.setDetails(detailsEdit.getText().toString().trim());
        event.setShareUrl(linkEdit.getText().toString().trim());

        updateSubmitState();
    }

    @Override
    public final void onImagesSelected(List<Uri> imagesUris) {
        // Only the last Uri in the list is kept; with an empty list, imageUri keeps its earlier
        // value.
        for (int i = 0; i < imagesUris.size(); i++) {
            imageUri = imagesUris
                    .get(i);
        }

        picImage.setPadding(0, 0, 0, 0);
        picImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        picImage.setImageURI(imageUri);
        updateSubmitState();
    }

}
