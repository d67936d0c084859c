/*
 * Shows a notification's title, description and optional link in a dialog that reuses the
 * activity_notification layout. onCreateView reads title, description and url from the arguments.
 * It hides the submit button when there is no url and wires close, submit and cancel to onClick.
 * onStart then widens the window. Any of the three buttons dismisses the dialog; only submit first
 * opens the url in whatever app handles ACTION_VIEW.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cyridex.yemendirectory.R;

/**
 * The in-app form of NotificationActivity: a push's title and description, with its link when it has one.
 */
public class NotificationDialogFragment extends DialogFragment implements View.OnClickListener {
    public String title, description, url;
    public View closeImage;
    public TextView titleText, descriptionText, submitText, cancelText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_notification, container, false);
        // Without arguments all three fields stay null: the texts show empty and the submit button
        // is hidden.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            description = getArguments().getString("description");
            url = getArguments().getString("url");
        }
        closeImage = view.findViewById(R.id.activity_notification_close_image);
        titleText = view.findViewById(R.id.activity_notification_title_text);
        descriptionText = view.findViewById(R.id.activity_notification_description_text);
        submitText = view.findViewById(R.id.activity_notification_submit_text);
        cancelText = view.findViewById(R.id.activity_notification_cancel_text);
        // Only null hides the button; any other string, an empty one included, leaves it visible.
        if (url == null) {
            submitText.setVisibility(View.GONE);
        }
        titleText.setText(title);
        descriptionText.setText(description);
        closeImage.setOnClickListener(this);
        submitText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        return view;
    }

    /** Takes the screen's width once shown; a floating window wraps its content otherwise. */
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View view) {
        if (view == submitText) {
            // Uri.parse takes the stored url as it is; the chosen app decides what to do with it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        dismiss();
    }
}
