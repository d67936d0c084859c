/*
 * Connects the Facebook login result to the login screen. On success it shows the loading view,
 * sets the screen's fetchData to call login.php with the Facebook parameters and the user type,
 * then fetches. A cancel is ignored and an error shows a long toast.
 */
package unnamed;

import android.widget.Toast;

import com.cyridex.yemendirectory.activities.LoginActivity;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

/**
 * The Facebook sign-in result: on success the Facebook fields go to login.php.
 */
public class LoginCallbackListener implements FacebookCallback<LoginResult> {
    public final LoginActivity activity;

    public LoginCallbackListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginResult result) {
        // The endpoint, params and requestType are all set before fetchJson is called.
        activity.fetchData.showLoadingView();
        activity.fetchData.endpoint = "login.php";
        activity.fetchData.params = LoginActivity.buildFacebookParams(activity, result.userId, result.name,
                result.email, result.accessToken);
        activity.fetchData.requestType = activity.userType;
        activity.fetchData.fetchJson();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(LoginException error) {
        Toast.makeText(activity, error.getLocalizedMessage(), Toast.LENGTH_LONG).show();
    }
}
