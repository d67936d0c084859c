/*
 * A dialog that back presses and outside taps cannot close. It is built from three arguments that
 * newInstance stores in its Bundle, so they are still there when the fragment is recreated.
 * onCreateView finds the four texts, calls bind to fill them and sends both buttons to onClick.
 * The submit button runs onSubmit before the dialog dismisses; the cancel button only dismisses.
 * Subclasses change the texts and the action by overriding bind and onSubmit.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cyridex.yemendirectory.R;

/**
 * A title and a message with an OK button; with finishActivity the screen behind closes with it.
 */
public class MessageDialog extends DialogFragment implements View.OnClickListener {
    public TextView titleText, descriptionText, submitText, cancelText;

    /**
     * Use this instead of the constructor: bind and onSubmit read everything from the arguments
     * Bundle it sets.
     */
    public static MessageDialog newInstance(String title, String message, boolean finishActivity) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("description", message);
        args.putBoolean("finish", finishActivity);
        MessageDialog dialog = new MessageDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_message, container, false);
        titleText = view.findViewById(R.id.dialog_message_title_text);
        descriptionText = view.findViewById(R.id.dialog_message_description_text);
        submitText = view.findViewById(R.id.dialog_message_submit_text);
        cancelText = view.findViewById(R.id.dialog_message_cancel_text);
        setCancelable(false);
        // bind runs only after all four views are found, because overrides may touch any of them.
        bind();
        submitText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        return view;
    }

    /** Fills the texts; the prompts built on this dialog override it. */
    public void bind() {
        titleText.setText(getArguments().getString("title"));
        descriptionText.setText(getArguments().getString("description"));
        submitText.setText(R.string.ok);
        cancelText.setVisibility(View.GONE);
    }

    /** The OK button; the prompts built on this dialog override it. */
    public void onSubmit() {
        // getActivity() is null once the dialog is detached; then nothing is finished.
        if (getArguments().getBoolean("finish") && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == submitText) {
            onSubmit();
        }
        // Runs for both buttons, and after onSubmit for the submit button.
        dismiss();
    }
}
