// Stand-in for the Facebook SDK's LoginManager: login settings and the result of FacebookActivity handed to the callback.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

import java.util.Map;

public class LoginManager {
    public static final String TAG = "LoginManager";
    public static final Companion Companion = new Companion();
    public static volatile LoginManager instance;

    public LoginBehavior loginMode = LoginBehavior.NATIVE_WITH_FALLBACK;
    public DefaultAudience defaultAudience = DefaultAudience.FRIENDS;
    public String authType = "rerequest";
    public TargetApp targetApp = TargetApp.FACEBOOK;

    public enum LoginBehavior {
        NATIVE_WITH_FALLBACK
    }

    public enum DefaultAudience {
        FRIENDS
    }

    public static final class Companion {
        public boolean isPublishPermission(String permission) {
            return permission != null && (permission.startsWith("publish") || permission.startsWith("manage")
                    || permission.equals("ads_management") || permission.equals("create_event") || permission.equals("rsvp_event"));
        }
    }

    public static final class LoggerHolder {
        public static final LoggerHolder INSTANCE = new LoggerHolder();

        public EventLogger getLogger(Context context) {
            return context == null ? null : new EventLogger();
        }
    }

    public static void logCompleteLogin(Context context, LoginFlow.Result.Code code, Map<String, String> loggingExtras,
                                        Exception exception, boolean wasLoginActivityTried, LoginFlow.Request request) {
        // Only logs to logcat here; the Facebook SDK records the login outcome as an app event.
        Log.d(TAG, "fb_mobile_login_complete " + code + (exception != null ? " " + exception.getMessage() : ""));
    }

    public boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        // Reads plain string extras here; the Facebook SDK reads a parcelled login result from the
        // intent.
        String token = data != null ? data.getStringExtra("access_token") : null;
        if (resultCode == Activity.RESULT_OK && token != null) {
            AccessTokenState.currentToken = token;
            if (callback != null) {
                callback.onSuccess(new LoginResult(token, data.getStringExtra("user_id"),
                        data.getStringExtra("name"), data.getStringExtra("email")));
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (callback != null) {
                callback.onCancel();
            }
        } else if (callback != null) {
            callback.onError(new LoginException("Login failed"));
        }
        return true;
    }
}
