// Stand-in for the Facebook SDK's registered login callback: hands the login result to the app's callback.
package unnamed;

import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

public class LoginCallback implements CallbackManager.Callback {
    private final LoginManager loginManager;
    private final FacebookCallback<LoginResult> callback;

    public LoginCallback(LoginManager loginManager, FacebookCallback<LoginResult> callback) {
        this.loginManager = loginManager;
        this.callback = callback;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return loginManager.onActivityResult(resultCode, data, callback);
    }
}
