/*
 * A bottom sheet built from dialog_add_choice. Three rows each start one of the add screens, and a
 * cancel text sits below them. The sheet style is set in onCreate, before the dialog exists. The
 * window animation is applied in onActivityCreated, once getDialog() has a window. onClick maps
 * the tapped view to a screen by identity and dismisses in every case.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.activities.AddEventActivity;
import com.cyridex.yemendirectory.activities.AddJobActivity;
import com.cyridex.yemendirectory.activities.AddPlaceActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The main screen's add menu: add a place, an event or a job. Every tap closes it.
 */
public class AddChoiceDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    public View rootView;
    public View placeLayout, eventLayout, jobLayout, cancelText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it runs here.
        setStyle(0, R.style.bottomSheetDialog);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Changes windowAnimations in the live window's attributes. The dialog exists at this
        // point because it was created before this callback.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_add_choice, container, false);
        placeLayout = rootView.findViewById(R.id.dialog_add_choice_place_layout);
        eventLayout = rootView.findViewById(R.id.dialog_add_choice_event_layout);
        jobLayout = rootView.findViewById(R.id.dialog_add_choice_job_layout);
        cancelText = rootView.findViewById(R.id.dialog_add_choice_cancel_text);
        placeLayout.setOnClickListener(this);
        eventLayout.setOnClickListener(this);
        jobLayout.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        Class<?> screen = v == placeLayout ? AddPlaceActivity.class
                : v == eventLayout ? AddEventActivity.class
                : v == jobLayout ? AddJobActivity.class : null;
        if (screen != null) {
            startActivity(new Intent(getActivity(), screen));
        }
        // Dismissed after startActivity, so the new screen has already been requested when the
        // sheet closes.
        dismiss();
    }
}
