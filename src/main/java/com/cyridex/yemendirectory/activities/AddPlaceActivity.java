/*
 * Runs a three-step form for a new or existing place, showing one fragment per step in a single
 * container and tracking the step in stepIndex alongside a StepperIndicator. Each step's fragment
 * is tagged with its index and pushed on the back stack. The back key recovers the index from the
 * tag of the fragment that becomes visible. The place field is the record being built or edited,
 * and the server reply ends in a dialog or a toast.
 */
package com.cyridex.yemendirectory.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.badoualy.stepperindicator.StepperIndicator;
import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.PlaceModel;
import com.cyridex.yemendirectory.sync.FetchData;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AddPlaceFragment;
import unnamed.AddPlaceMapFragment;
import unnamed.AddPlaceOtherFragment;
import unnamed.FetchResultListener;
import unnamed.HostActivity;
import unnamed.MessageDialog;
import unnamed.ToolbarHelper;

public class AddPlaceActivity extends HostActivity implements View.OnClickListener, FetchResultListener {

    public int stepIndex;

    public CardView previousCard;
    public TextView nextText;
    public StepperIndicator stepper;

    public PlaceModel place;

    public boolean isEdit;

    public ToolbarHelper toolbarHelper;
    public FetchData fetchData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_place);

        // A passed model with a non-zero id switches to edit mode; one with id 0 is treated as
        // new.
        if (getIntent().hasExtra("model")) {
            place = (PlaceModel) getIntent().getSerializableExtra("model");
            if (place.getId() != 0) isEdit = true;

            // The form shows these numbers without their first characters: two are dropped from
            // phone, second phone and fax, and three from WhatsApp.
            if (place.getPhone() != null && !place.getPhone().isEmpty()) {
                place.setPhone(place.getPhone().substring(2));
            }

            if (place.getPhone2() != null && !place.getPhone2().isEmpty()) {
                place.setPhone2(place.getPhone2().substring(2));
            }

            if (place.getFax() != null && !place.getFax().isEmpty()) {
                place.setFax(place.getFax().substring(2));
            }

            if (place.getWhatsApp() != null && !place.getWhatsApp().isEmpty()) {
                place.setWhatsApp(place.getWhatsApp().substring(3));
            }

        } else {
            place = new PlaceModel();
        }

        previousCard = findViewById(R.id.activity_add_place_previous_card);
        nextText = findViewById(R.id.activity_add_place_next_text);

        stepper = findViewById(R.id.activity_add_place_stepper);

        toolbarHelper = new ToolbarHelper(this);
        fetchData = new FetchData(this, findViewById(R.id.activity_add_place_frame_layout));

        // stepIndex is still 0 here, so the form always opens on the first step.
        stepper.setCurrentStep(stepIndex);

        previousCard.setOnClickListener(this);

        toolbarHelper.setTitle(isEdit ? R.string.places_add_edit : R.string.places_add_new);
        toolbarHelper.setBackEnabled(true);
        toolbarHelper.init();

        updateNavigation();
        showStep();
    }

    @Override
    public void onClick(View v) {
        if (v == previousCard && stepIndex > 0) {
            stepIndex--;
            stepper.setCurrentStep(stepIndex);
            showStep();
            updateNavigation();
        }
    }

    public void goToNextStep() {
        // Advances only while a later step exists; on the last step the call does nothing.
        if (stepIndex < stepper.getStepCount() - 1) {
            stepIndex++;
            stepper.setCurrentStep(stepIndex);
            showStep();
            updateNavigation();
        }
    }


    public void showStep() {
        // A fragment already added under this step's tag is reused, so the same instance is shown
        // again; only a missing one is created.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(stepIndex));

        switch (stepIndex) {
            case 0:
                if (fragment == null) fragment = new AddPlaceFragment();
                break;
            case 1:
                if (fragment == null) fragment = new AddPlaceMapFragment();
                break;
            case 2:
                if (fragment == null) fragment = new AddPlaceOtherFragment();
                break;
        }

        // Every step change, forward or via the previous card, pushes a new entry; going 0, 1, 2
        // and then back to 1 with the previous card leaves tags 0, 1, 2, 1 on the stack.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.activity_add_place_container, fragment, String.valueOf(stepIndex))
                .addToBackStack(String.valueOf(stepIndex))
                .commit();
    }

    public void updateNavigation() {
        // The previous card is dimmed on the first step, and on the last step the button text
        // switches to the send wording.
        previousCard.setAlpha(stepIndex == 0 ? 0.5f : 1f);
        nextText.setText(stepIndex == stepper.getStepCount() - 1 ? R.string.add_place_submit_send :
                R.string.add_place_submit_next);
    }

    @Override
    public void onBackPressed() {
        // The back key pops one entry, so after the sequence 0, 1, 2, 1 it returns to step 2, not
        // 0. On step 0, or with one entry left, it closes the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1 && stepIndex != 0) {
            getSupportFragmentManager().popBackStackImmediate();
            // The step is restored from the tag of the fragment now shown
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_add_place_container);
            stepIndex = Integer.parseInt(fragment.getTag());
            stepper.setCurrentStep(stepIndex);
            updateNavigation();
        } else {
            finish();
        }
    }

    @Override
    public void onFetchResult(int requestId, int type, JSONObject response) {
        try {
            // A reply that arrives while the activity is closing shows nothing.
            if (!isFinishing()) {
                if (type == 0) {
                    // The dialog title depends on whether an existing place was edited.
                    MessageDialog.newInstance(getResources().getString(isEdit ? R.string.edited : R.string.added),
                            response.getString("message"), true).show(getSupportFragmentManager(), "");
                } else {
                    Toast.makeText(this, response.getString("message"), Toast.LENGTH_LONG).show();
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
