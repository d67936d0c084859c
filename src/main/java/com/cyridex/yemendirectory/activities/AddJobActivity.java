/*
 * Collects a job posting in a form and sends it as a multipart request to jobs.php with the
 * add_job action. Every text edit copies all six fields into the shared JobModel, and a city sheet
 * plus a date-then-time picker chain fill in the rest. Submit reads that model once the on-screen
 * checks pass. Date and time must be picked in that order: onDateSet writes a plain day-month-year
 * text that onTimeSet parses back before replacing it with the formatted deadline. The server
 * reply is shown as a dialog on success and as a toast otherwise.
 */
package com.cyridex.yemendirectory.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.CityModel;
import com.cyridex.yemendirectory.models.JobModel;
import com.cyridex.yemendirectory.models.PlaceModel;
import com.cyridex.yemendirectory.sync.FetchData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PrefsHolder;
import unnamed.AppUtils;
import unnamed.FetchResultListener;
import unnamed.PickerListener;
import unnamed.CityPickerSheet;
import unnamed.HostActivity;
import unnamed.InputValidator;
import unnamed.MessageDialog;
import unnamed.ToolbarHelper;

public class AddJobActivity extends HostActivity implements View.OnClickListener, FetchResultListener, PickerListener,
        TextWatcher, TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

    public View dateCard;
    public View cityCard;
    public View placeLayout;
    public TextView cityText;
    public TextView dateText;
    public TextView submitText;
    public EditText placeEdit;
    public EditText titleEdit;
    public EditText addressEdit;
    public EditText phoneEdit;
    public EditText detailsEdit;
    public EditText linkEdit;

    /**
     * Single model that every listener writes into; submit builds its request only from this
     * object, not from the views.
     */
    public JobModel job;

    /**
     * Together these decide which picker the date row opens and which warning the submit check
     * shows.
     */
    public boolean dateSelected;
    public boolean timeSelected;

    public CityPickerSheet cityDialog;
    public ToolbarHelper toolbarHelper;
    public FetchData fetchData;

    public DatePickerDialog datePickerDialog;
    public TimePickerDialog timePickerDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_job);
        job = new JobModel();

        // Both extras must be present; a place given this way stays fixed for the whole screen.
        if (getIntent().hasExtra("place_id") && getIntent().hasExtra("place_name")) {
            job.setPlaceModel(new PlaceModel(getIntent().getIntExtra("place_id", 0),
                    getIntent().getStringExtra("place_name")));
        }

        NestedScrollView scrollView = findViewById(R.id.activity_add_event_nested);

        placeLayout = findViewById(R.id.activity_add_event_place_layout);
        cityCard = findViewById(R.id.activity_add_event_city_card);
        dateCard = findViewById(R.id.activity_add_event_date_card);

        cityText = findViewById(R.id.activity_add_event_city_text);
        dateText = findViewById(R.id.activity_add_event_date_text);
        submitText = findViewById(R.id.activity_add_event_submit_text);

        placeEdit = findViewById(R.id.activity_add_event_place_edit);
        titleEdit = findViewById(R.id.activity_add_event_title_edit);
        addressEdit = findViewById(R.id.activity_add_event_address_edit);
        phoneEdit = findViewById(R.id.activity_add_event_phone_edit);
        detailsEdit = findViewById(R.id.activity_add_event_details_edit);
        linkEdit = findViewById(R.id.activity_add_event_link_edit);

        toolbarHelper = new ToolbarHelper(this);
        fetchData = new FetchData(this, findViewById(R.id.activity_add_event_frame_layout));

        // A known place id hides the place row, but the name is still put in the field so the
        // non-empty check on submit passes. The text watchers are attached only further down, so
        // this setText does not replace the model's place.
        if (job.getPlaceModel() != null && job.getPlaceModel().getId() != 0) {
            placeLayout.setVisibility(View.GONE);
            placeEdit.setText(job.getPlaceModel().getName());
        }

        cityText.setOnClickListener(this);
        dateText.setOnClickListener(this);
        submitText.setOnClickListener(this);

        placeEdit.addTextChangedListener(this);
        titleEdit.addTextChangedListener(this);
        addressEdit.addTextChangedListener(this);
        phoneEdit.addTextChangedListener(this);
        detailsEdit.addTextChangedListener(this);
        linkEdit.addTextChangedListener(this);

        toolbarHelper.setTitle(R.string.job_title);
        toolbarHelper.init();

        // The date picker opens on the current day and, through setMinDate, offers no earlier
        // days.
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setAccentColor(ContextCompat.getColor(this, R.color.mainColor));
        datePickerDialog.setMinDate(calendar);
        datePickerDialog.setScrollOrientation(DatePickerDialog.ScrollOrientation.VERTICAL);
        // Both pickers take their language from the stored "lang" preference, falling back to
        // "ar".
        datePickerDialog.setLocale(new Locale(PrefsHolder.preferences.getString("lang", "ar")));
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);

        timePickerDialog = TimePickerDialog.newInstance(this);
        timePickerDialog.setAccentColor(ContextCompat.getColor(this, R.color.mainColor));
        timePickerDialog.setLocale(new Locale(PrefsHolder.preferences.getString("lang", "ar")));
        timePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2);
    }

    @Override
    public void onClick(View v) {
        if (v == cityText) {
            // The sheet opens with the model's current city id.
            cityDialog = CityPickerSheet.newInstance(job.getCityId(), false, false, true);
            cityDialog.show(getSupportFragmentManager(), "");
        } else if (v == dateText) {
            // With a date but no time, for example after the time picker was dismissed, the row
            // reopens only the time picker; in any other state it starts again from the date.
            if (dateSelected && !timeSelected) {
                timePickerDialog.show(getSupportFragmentManager(), "");
            } else {
                datePickerDialog.show(getSupportFragmentManager(), "");
            }
        } else if (v == submitText) {
            // Checks run in this order and stop at the first failure, so only one error shows at a
            // time; address and link are not checked and can be sent empty.
            if (InputValidator.isEmpty(placeEdit)) {
                AppUtils.showInputError(this, placeEdit, R.string.add_job_place_warning);
            } else if (InputValidator.isEmpty(titleEdit)) {
                AppUtils.showInputError(this, titleEdit, R.string.add_job_title_warning);
            } else if (cityText.getText().toString().isEmpty()) {
                AppUtils.showShakeError(this, cityCard, R.string.add_job_city_warning);
            } else if (!dateSelected || !timeSelected) {
                // With a date but no time the warning asks for the time; with no date it asks for
                // the date.
                AppUtils.showShakeError(this, dateCard, dateSelected ? R.string.add_event_date_time_warning : R.string.add_event_date_warning);
            } else if (InputValidator.isEmpty(phoneEdit)) {
                AppUtils.showInputError(this, phoneEdit, R.string.add_job_phone_warning);
            } else if (InputValidator.isEmpty(detailsEdit)) {
                AppUtils.showInputError(this, detailsEdit, R.string.add_job_details_warning);
            } else {

                fetchData.endpoint = "jobs.php";
                fetchData.action = "add_job";

                HashMap<String, String> params = new HashMap<>();
                // The name is always sent, but the id is added below only for a place passed in by
                // id, so a typed place goes without one.
                params.put("place_name", job.getPlaceModel().getName());

                // Place
                if (job.getPlaceModel() != null && job.getPlaceModel().getId() != 0) {
                    params.put("place_id", String.valueOf(job.getPlaceModel().getId()));
                }

                params.put("job_title", job.getJob_title());
                params.put("city_id", String.valueOf(job.getCityId()));
                params.put("place_address", job.getJob_address());
                params.put("mobile", job.getPhone());
                params.put("deadline", job.getJob_deadline());
                params.put("job_details", job.getJob_description());
                params.put("job_url", job.getJob_url());
                fetchData.params = params;
                fetchData.dimBackground = true;
                fetchData.retryEnabled = true;
                fetchData.fetchMultipart();
            }
        }
    }

    @Override
    public void onItemSelected(Object selection) {
        // Only a CityModel selection is handled; anything else leaves the sheet open. The name
        // written to cityText is what the submit check tests.
        if (selection instanceof CityModel) {
            cityDialog.dismiss();
            CityModel city = (CityModel) selection;
            job.setCityId(city.getId());
            job.setJob_city_name(city.getName());
            cityText.setText(job.getJob_city_name());
            submitText.setAlpha(0.5f);
        }
    }

    @Override
    public void onDateSet(int year, int month, int dayOfMonth) {
        dateSelected = true;
        // A new date needs its own time again
        timeSelected = false;
        // The picker's month is zero-based, hence month + 1; day 5 with month index 2 gives text
        // starting "5-3-". onTimeSet parses this exact text, so it must stay in this form until a
        // time is set.
        dateText.setText(String.format(Locale.ENGLISH, "%d-%d-%d", dayOfMonth, month + 1, year));
        // Opening the time picker straight away chains the two choices into one step for the user.
        timePickerDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute) {
        timeSelected = true;

        // Single-digit parts such as "5-3-" or "9:5" still parse under this pattern, because
        // SimpleDateFormat accepts fewer digits for numeric fields followed by a separator; 9:5 is
        // read as 09:05.
        SimpleDateFormat parser = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH);
        Date date = null;

        try {
            date = parser.parse(String.format(Locale.ENGLISH, "%s %d:%d", dateText.getText().toString().trim(), hourOfDay, minute));

            // The row shows an Arabic-locale 12-hour form with an AM/PM marker, while the model
            // keeps a separate English 24-hour form for the server.
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy hh:mm aaa", new Locale("ar"));
            dateText.setText(formatter.format(date));

            // Date En
            formatter = new SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.ENGLISH);
            job.setJob_deadline(formatter.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        submitText.setAlpha(0.5f);
    }

    @Override
    public void onFetchResult(int requestId, int type, JSONObject response) {
        try {
            // Type 0 is the success path and shows a dialog titled with the "added" string; any
            // other type shows the server message as a toast. A reply without "message" only
            // prints the trace.
            if (type == 0) {
                MessageDialog.newInstance(getResources().getString(R.string.added), response.
                        getString("message"), true).show(getSupportFragmentManager(), "");
            } else {
                Toast.makeText(this, response.getString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only afterTextChanged does work; this callback and the next are required by TextWatcher and
     * left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * One watcher serves all six fields, so any edit in any of them copies every field, trimmed,
     * into the model.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // A place passed in with an id keeps it; its name field is hidden then
        if (job.getPlaceModel() == null || job.getPlaceModel().getId() == 0) {
            job.setPlaceModel(new PlaceModel(placeEdit.getText().toString().trim()));
        }
        job.setJob_title(titleEdit.getText().toString().trim());
        job.setJob_address(addressEdit.getText().toString().trim());
        job.setPhone(phoneEdit.getText().toString().trim());
        job.setJob_description(detailsEdit.getText().toString().trim());
        job.setJob_url(linkEdit.getText().toString().trim());
        submitText.setAlpha(0.5f);
    }
}
