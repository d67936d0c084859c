/*
 * Shows a one-field dialog for an SMS code. Submit checks that the field is not empty, passes the
 * trimmed code to the host activity if it implements CodeSubmitListener, and closes the dialog.
 * Cancel just closes it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cyridex.yemendirectory.R;

/**
 * Asks for the code sent by SMS and hands it to the host screen (a CodeSubmitListener).
 */
public class VerificationDialog extends DialogFragment implements View.OnClickListener {
    public EditText codeEdit;
    public TextView submitText, cancelText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_verification, container, false);
        codeEdit = view.findViewById(R.id.dialog_verification_code_edit);
        submitText = view.findViewById(R.id.dialog_verification_submit_text);
        cancelText = view.findViewById(R.id.dialog_verification_cancel_text);
        submitText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        if (view == submitText) {
            // An empty field keeps the dialog open with an error on the field, because the early
            // return skips dismiss.
            if (InputValidator.isEmpty(codeEdit)) {
                codeEdit.setError(getString(R.string.verification_code_warning));
                return;
            }
            // If the host activity is not a CodeSubmitListener, the code is dropped but the dialog
            // still closes below.
            if (getActivity() instanceof CodeSubmitListener) {
                ((CodeSubmitListener) getActivity()).onCodeEntered(codeEdit.getText().toString().trim());
            }
        }
        dismiss();
    }
}
