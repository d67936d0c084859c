/*
 * Receives Firebase phone-auth callbacks for LoginActivity and drives its state through the
 * activity's fields. onCodeSent clears the loading view, stores the verification id and the typed
 * phone number, hides the keyboard and opens VerificationDialog. onVerificationCompleted shows the
 * loading view and signs in with the credential; a TaskListener on the main thread handles the
 * result. onVerificationFailed clears the loading view and shows the error's message.
 */
package unnamed;

import android.widget.Toast;

import com.cyridex.yemendirectory.activities.LoginActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

/**
 * The phone-verification callbacks of the sign-in screen: code sent → the code dialog; verified at once → sign in;
 * failed → the reason.
 */
public class PhoneVerificationListener extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    public final LoginActivity activity;

    public PhoneVerificationListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
        activity.fetchData.removeLoadingView();
        activity.verificationId = verificationId;
        // The number is read from the field at this moment, so later edits to the field do not
        // change lastPhone.
        activity.lastPhone = activity.phoneEdit.getText().toString();
        AppUtils.hideKeyboard(activity);
        // Showing a fragment on a finishing activity can fail, so the dialog is skipped then.
        if (!activity.isFinishing())
            new VerificationDialog().show(activity.getSupportFragmentManager(), "");
    }

    @Override
    public void onVerificationCompleted(PhoneAuthCredential credential) {
        activity.fetchData.showLoadingView();
        Task task = activity.firebaseAuth.signInWithCredential(credential);
        task.listenerQueue.add(new ListenerWrapper(TaskExecutors.MAIN_THREAD, new TaskListener(2, activity)));
        task.notifyIfComplete();
    }

    @Override
    public void onVerificationFailed(FirebaseException e) {
        activity.fetchData.removeLoadingView();
        Toast.makeText(activity, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
    }
}
