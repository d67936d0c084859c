/*
 * Overrides two MessageDialog hooks: bind fills the title, description and button texts, and
 * onSubmit starts AccountActivity from the dialog's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.activities.AccountActivity;

/**
 * Tells a member that the profile lacks a name or phone, and offers the profile screen.
 */
public class SecondDialog extends MessageDialog {
    @Override
    public void bind() {
        // Cancelable, and the cancel text is made visible, so the member can close the dialog
        // without going to the profile.
        setCancelable(true);
        titleText.setText(R.string.second_dialog_title);
        descriptionText.setText(R.string.second_dialog_description);
        submitText.setText(R.string.second_dialog_submit);
        cancelText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSubmit() {
        startActivity(new Intent(getContext(), AccountActivity.class));
    }
}
