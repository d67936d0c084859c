/*
 * Fills the shared MessageDialog layout with the sign-in prompt texts and shows its cancel button.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.activities.LoginActivity;

/**
 * Tells a visitor that the action needs an account, and offers the sign-in screen.
 */
public class FirstDialog extends MessageDialog {
    @Override
    public void bind() {
        // The dialog is cancelable, so the back button can dismiss it.
        setCancelable(true);
        titleText.setText(R.string.first_dialog_title);
        descriptionText.setText(R.string.first_dialog_description);
        submitText.setText(R.string.first_dialog_submit);
        cancelText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSubmit() {
        startActivity(new Intent(getContext(), LoginActivity.class));
    }
}
