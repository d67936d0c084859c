// Stand-in for the Facebook SDK's static login callback: records a login result when no callback is registered.
package unnamed;

import android.content.Intent;

public class LoginResultCallback implements CallbackManager.Callback {
    private final LoginManager loginManager;

    public LoginResultCallback(LoginManager loginManager) {
        this.loginManager = loginManager;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return loginManager.onActivityResult(resultCode, data, null);
    }
}
