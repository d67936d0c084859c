/*
 * Runs the sign-in screen, where a user enters a phone number with a country code, signs in
 * through the Facebook SDK, or continues as a visitor. Phone sign-in takes one of two routes. When
 * PrefsHolder.forceSms is 1, or smsActivationType is 2 with countryCode "+967", login.php sends
 * the code and activation.php checks it. Otherwise Firebase phone verification sends the code and
 * signInWithCredential checks it. Server calls share one FetchData whose endpoint, params and
 * requestType are overwritten before each fetchJson, and replies return to onFetchResult, which
 * saves token and profile and opens MainActivity.
 */
package com.cyridex.yemendirectory.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.FacebookActivity;
import com.google.android.gms.common.api.internal.SupportLifecycleFragmentImpl;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.onesignal.Continue;
import com.onesignal.OneSignal;
import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.countrypicker.CountryPicker;
import com.cyridex.yemendirectory.sync.FetchData;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccessTokenState;
import unnamed.SessionPrefs;
import unnamed.AppConfig;
import unnamed.AppConfigProvider;
import unnamed.PrefsHolder;
import unnamed.AppUtils;
import unnamed.CallbackManager;
import unnamed.FetchResultListener;
import unnamed.CodeSubmitListener;
import unnamed.CodeChallengeMethod;
import unnamed.CollectionUtils;
import unnamed.CountryEntry;
import unnamed.CountryPickerListener;
import unnamed.EventLogger;
import unnamed.FacebookConfig;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import unnamed.HostActivity;
import unnamed.VerificationDialog;
import unnamed.InputValidator;
import unnamed.ListenerWrapper;
import unnamed.LoginCallback;
import unnamed.LoginCallbackListener;
import unnamed.LoginException;
import unnamed.LoginFlow;
import unnamed.LoginManager;
import unnamed.LoginResultCallback;
import unnamed.PermissionCallback;
import unnamed.PermissionRequest;
import unnamed.PhoneVerificationListener;
import unnamed.PkceUtils;
import unnamed.StopCallbackHolder;
import unnamed.StringFormatter;
import unnamed.TargetApp;
import unnamed.TaskListener;

/**
 * The activity is its own listener for clicks, server replies, phone text changes, country picks
 * and entered codes, so each callback reads and writes the same fields.
 */
public class LoginActivity extends HostActivity implements View.OnClickListener,
        FetchResultListener, TextWatcher, CountryPickerListener, CodeSubmitListener {

    public View countryLayout;
    public TextView facebookText, phoneSubmitText, visitorText;
    public EditText phoneEdit;
    public ImageView countryImage;
    public CountryPicker countryPicker;
    /**
     * Prefix for the phone number; set to "+967" in onCreate and replaced by onCountrySelected.
     * The submit handler and onCodeEntered both compare it with "+967" to choose between the
     * server route and the Firebase route.
     */
    public String countryCode;
    public FetchData fetchData;
    /**
     * Sent as user_type and used as requestType for phone and Facebook requests, so onFetchResult
     * marks those users as registered.
     */
    public final int userType = 1;
    public final int otherUserType = 2;
    /**
     * Used only by the visitor request; a reply whose requestType is 0 marks the user as not
     * registered.
     */
    public static final int DEFAULT_USER_TYPE = 0;
    public FirebaseAuth firebaseAuth;
    /**
     * Pairs with the typed code in getCredential on the Firebase route, so it must hold a value
     * before onCodeEntered reaches that branch.
     */
    public String verificationId;
    /**
     * When the typed number equals this value, submit reopens the code dialog instead of sending a
     * new request.
     */
    public String lastPhone;
    public AppConfig appConfig;

    // Facebook
    public CallbackManager callbackManager;
    public LoginManager loginManager;

    /**
     * Builds the request parameters for a Facebook sign-in. The activity is passed only to read
     * its userType, so user_type is always "1", and player_id comes from the OneSignal
     * subscription.
     */
    public static HashMap buildFacebookParams(LoginActivity activity, String facebookId, String facebookName,
                                              String email, String accessToken) {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("facebook_id", facebookId);
        parameters.put("facebook_name", facebookName);
        parameters.put("email", email);
        parameters.put("fb_access_token", accessToken);
        parameters.put("user_type", String.valueOf(activity.userType));
        parameters.put("player_id", AppUtils.getOneSignalPlayerId());
        return parameters;
    }

    /**
     * Sends the entered code to activation.php along with the device id and the token saved from
     * the earlier status 3 reply. The endpoint stays set to activation.php until another call
     * overwrites it, and requestType 1 means a successful reply marks the user as registered.
     */
    public final void activateAccount(String pinCode) {
        fetchData.showLoadingView();
        fetchData.endpoint = "activation.php";
        HashMap<String, String> parameters = new HashMap<>();
        String deviceId = SessionPrefs.getDeviceId();
        String token = SessionPrefs.getToken();
        parameters.put("mobile_id", deviceId);
        parameters.put("action", "activate_account");
        parameters.put("user_type", String.valueOf(userType));
        parameters.put("activation_code", pinCode);
        parameters.put("token", token);
        parameters.put("player_id", AppUtils.getOneSignalPlayerId());
        fetchData.params = parameters;
        fetchData.requestType = userType;
        fetchData.fetchJson();
    }

    /**
     * Asks login.php to send a code to the trimmed number. When sms routing is on, the reply with
     * status 3 stores the token and opens the code dialog.
     */
    public final void requestLogin() {
        fetchData.endpoint = "login.php";
        fetchData.showLoadingView();
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("mobile", phoneEdit.getText().toString().trim());
        parameters.put("country_code", countryCode);
        parameters.put("sms_activation_type", String.valueOf(PrefsHolder.smsActivationType));
        parameters.put("mobile_id", SessionPrefs.getDeviceId());
        parameters.put("user_type", String.valueOf(userType));
        parameters.put("player_id", AppUtils.getOneSignalPlayerId());
        fetchData.params = parameters;
        fetchData.requestType = userType;
        fetchData.fetchJson();
    }

    /**
     * Uses the same conditions as the submit handler, so the code is checked wherever it was sent.
     * For example, with forceSms 0, smsActivationType 2 and countryCode "+1", neither server
     * condition holds, so the code goes to Firebase with verificationId.
     */
    @Override
    public final void onCodeEntered(Object code) {
        if (PrefsHolder.forceSms == 1) {
            activateAccount(String.valueOf(code));
        } else if (PrefsHolder.smsActivationType == 2 && countryCode.equals("+967")) {
            activateAccount(String.valueOf(code));
        } else {
            PhoneAuthCredential phoneCredential = PhoneAuthCredential.getCredential(verificationId,
                    String.valueOf(code));
            fetchData.showLoadingView();
            // The sign-in task reports on the main thread to a TaskListener that holds this
            // activity.
            Task firebaseAuthResultTask = firebaseAuth.signInWithCredential(phoneCredential);
            ListenerWrapper listenerWrapper = new ListenerWrapper(TaskExecutors.MAIN_THREAD, new TaskListener(2, this));
            firebaseAuthResultTask.listenerQueue.add(listenerWrapper);

            // Bind the listener to this activity's lifecycle through a retained fragment
            WeakHashMap fragmentsByActivity = SupportLifecycleFragmentImpl.fragmentsByActivity;
            // Looks for the lifecycle fragment cached for this activity in a weak map. If it is
            // missing or already collected, it looks for a fragment with the tag, and if there is
            // none or it is being removed, it adds a new one. commitAllowingStateLoss lets the add
            // go through even after state has been saved.
            Reference reference = (WeakReference) fragmentsByActivity.get(this);
            SupportLifecycleFragmentImpl lifecycleFragment;
            if (reference == null || (lifecycleFragment = (SupportLifecycleFragmentImpl) reference.get()) == null) {
                try {
                    lifecycleFragment = (SupportLifecycleFragmentImpl) getSupportFragmentManager()
                            .findFragmentByTag("SupportLifecycleFragmentImpl");
                } catch (ClassCastException exception) {
                    throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                            exception);
                }
                if (lifecycleFragment == null || lifecycleFragment.removing) {
                    lifecycleFragment = new SupportLifecycleFragmentImpl();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.add(lifecycleFragment, "SupportLifecycleFragmentImpl");
                    transaction.commitAllowingStateLoss();
                }
                // Caches the fragment for this activity, so later calls skip the fragment manager
                // lookup.
                fragmentsByActivity.put(this, new WeakReference<>(lifecycleFragment));
            }
            // Reuses the callback holder registered under "TaskOnStopCallback" when it exists;
            // otherwise a new one is built on the fragment.
            StopCallbackHolder stopCallback = (StopCallbackHolder) lifecycleFragment
                    .getCallbackOrNull(StopCallbackHolder.class, "TaskOnStopCallback");
            if (stopCallback == null) {
                stopCallback = new StopCallbackHolder(lifecycleFragment);
            }
            // The listener list is shared, so additions are locked on it. The weak reference keeps
            // the holder from keeping the listener alive.
            synchronized (stopCallback.listeners) {
                stopCallback.listeners.add(new WeakReference(listenerWrapper));
            }
            firebaseAuthResultTask.notifyIfComplete();
        }

    }

    @Override
    public final void onCountrySelected(CountryEntry country) {
        // A null pick restores the same flag and "+967" that onCreate sets.
        if (country == null) {
            countryImage.setImageDrawable(ContextCompat.Api21Impl.getDrawable(this, R.drawable.flag_ye));
            countryCode = "+967";
        } else {
            countryImage.setImageDrawable(ContextCompat.Api21Impl.getDrawable(this, country.flagRes));
            countryCode = country.phoneCode;
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The client token is set before initialize so the SDK sees it during setup.
        FacebookConfig.clientToken = "YOUR_FACEBOOK_CLIENT_TOKEN";
        FacebookConfig.initialize(this);
        setContentView(R.layout.activity_login);

        countryLayout = findViewById(R.id.activity_login_country_layout);
        facebookText = findViewById(R.id.activity_login_facebook_text);
        phoneSubmitText = findViewById(R.id.activity_login_phone_submit_text);
        visitorText = findViewById(R.id.activity_login_visitor_text);
        phoneEdit = findViewById(R.id.activity_login_phone_edit);
        countryImage = findViewById(R.id.activity_login_country_image);

        fetchData = new FetchData(this);

        firebaseAuth = FirebaseAuth.getInstance();
        appConfig = AppConfigProvider.getInstance().getConfig();
        callbackManager = new CallbackManager();
        // Creates the shared LoginManager on first use and reuses it on later creations of this
        // screen.
        if (LoginManager.instance == null) {
            synchronized (LoginManager.Companion) {
                LoginManager.instance = new LoginManager();
            }
        }
        loginManager = LoginManager.instance;
        CountryPicker.Builder countryPickerBuilder = new CountryPicker.Builder();
        countryPickerBuilder.activity = this;
        countryPickerBuilder.listener = this;
        countryPickerBuilder.style = 2;
        countryPicker = new CountryPicker(countryPickerBuilder);


        phoneEdit.addTextChangedListener(this);
        countryLayout.setOnClickListener(this);
        facebookText.setOnClickListener(this);
        phoneSubmitText.setOnClickListener(this);
        visitorText.setOnClickListener(this);

        firebaseAuth.useAppLanguage();
        countryImage.setImageDrawable(ContextCompat.Api21Impl.getDrawable(this, R.drawable.flag_ye));
        countryCode = "+967";
        // Defaults for every server call: login.php, a loading view, and retry on failure.
        fetchData.endpoint = "login.php";
        fetchData.showLoading = true;
        fetchData.retryEnabled = true;

        // Register the Facebook login callback for the login request code
        LoginCallbackListener loginCallbackListener = new LoginCallbackListener(this);
        if (!(callbackManager instanceof CallbackManager)) {
            throw new LoginException("Unexpected CallbackManager, please use the provided Factory.");
        }
        // This is the same request code that onClick passes to startActivityForResult, so the
        // result is routed to this LoginCallback.
        int loginRequestCode = CallbackManager.RequestCodeOffset.Login.toRequestCode();
        callbackManager.callbacks.put(loginRequestCode, new LoginCallback(loginManager, loginCallbackListener));

        // Requests notification permission through OneSignal only on Android 12 (API 31) and
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            OneSignal.getNotifications().requestPermission(true, Continue.with(new PermissionCallback()));
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (callbackManager != null) {
            CallbackManager.Callback callback = callbackManager.callbacks.get(requestCode);
            if (callback == null) {
                CallbackManager.Callback staticCallback;
                synchronized (CallbackManager.Companion) {
                    staticCallback = CallbackManager.staticCallbacks.get(requestCode);
                }
                if (staticCallback != null) {
                    staticCallback.onActivityResult(resultCode, data);
                }
            } else {
                callback.onActivityResult(resultCode, data);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Chooses the action by view identity, and each view was registered in onCreate.
        if (view == countryLayout) {
            countryPicker.show(this);
        } else if (view == facebookText) {
            // Stays true unless the Facebook activity cannot be resolved or started.
            boolean activityStarted = true;
            // Only public_profile is asked for; any publish or manage permission would throw
            // before a request is built.
            Collection<String> permissions = Arrays.asList("public_profile");
            if (permissions != null) {
                for (String permission : permissions) {
                    if (LoginManager.Companion.isPublishPermission(permission)) {
                        throw new LoginException(StringFormatter.concat("Cannot pass a publish or manage permission (", permission,
                                ") to a request for read authorization"));
                    }
                }
            }
            PermissionRequest permissionRequest = new PermissionRequest((List<String>) permissions);
            Log.w(LoginManager.TAG,
                    "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult().");
            // PKCE: the request's code verifier is hashed into an S256 challenge. If generation
            // throws, the method falls back to PLAIN and the verifier itself becomes the
            // challenge.
            String codeChallenge = permissionRequest.codeVerifier;
            CodeChallengeMethod challengeMethod = CodeChallengeMethod.S256;
            try {
                codeChallenge = PkceUtils.generateCodeChallenge(codeChallenge);
            } catch (LoginException exception) {
                challengeMethod = CodeChallengeMethod.PLAIN;
            }
            // Each attempt gets a fresh random UUID as its auth id, which also keys the start
            // event logged below.
            LoginFlow.Request loginRequest = new LoginFlow.Request(loginManager.loginMode,
                    CollectionUtils.toSet(permissionRequest.permissions), loginManager.defaultAudience,
                    loginManager.authType, FacebookConfig.getApplicationId(), UUID.randomUUID().toString(),
                    loginManager.targetApp, permissionRequest.nonce, permissionRequest.codeVerifier,
                    codeChallenge, challengeMethod);
            // The request is marked as a re-request when an access token is already active.
            loginRequest.isRerequest = AccessTokenState.Companion.isCurrentTokenActive();
            loginRequest.pageId = null;
            loginRequest.resetState = false;
            loginRequest.isFamilyLogin = false;
            loginRequest.skipDeduplication = false;

            // Log the start of the login attempt
            EventLogger eventLogger = LoginManager.LoggerHolder.INSTANCE.getLogger(this);
            if (eventLogger != null) {
                String eventName = loginRequest.isFamilyLogin ? "foa_mobile_login_start" : "fb_mobile_login_start";
                Bundle loggingBundle = EventLogger.Companion.newAuthorizationBundle(loginRequest.authId);
                try {
                    JSONObject extras = new JSONObject();
                    extras.put("login_behavior", loginRequest.loginMode.toString());
                    extras.put("request_code", CallbackManager.RequestCodeOffset.Login.toRequestCode());
                    extras.put("permissions", TextUtils.join(",", loginRequest.permissions));
                    extras.put("default_audience", loginRequest.defaultAudience.toString());
                    extras.put("isReauthorize", loginRequest.isRerequest);
                    String facebookVersion = eventLogger.facebookVersion;
                    if (facebookVersion != null) {
                        extras.put("facebookVersion", facebookVersion);
                    }
                    TargetApp targetApp = loginRequest.targetApp;
                    if (targetApp != null) {
                        extras.put("target_app", targetApp.value);
                    }
                    // A JSON failure leaves the bundle without extras, but the start event is
                    // still logged.
                    loggingBundle.putString("6_extras", extras.toString());
                } catch (JSONException ignored) {
                }
                eventLogger.eventsLogger.logEvent(loggingBundle, eventName);
            }

            // The static callback is stored only if none exists for this code, so an earlier one
            // is kept. onActivityResult reaches it only when the instance map has no entry, which
            // onCreate normally provides.
            CallbackManager.RequestCodeOffset loginOffset = CallbackManager.RequestCodeOffset.Login;
            int loginRequestCode = loginOffset.toRequestCode();
            LoginResultCallback resultCallback = new LoginResultCallback(loginManager);
            synchronized (CallbackManager.Companion) {
                HashMap staticCallbacks = CallbackManager.staticCallbacks;
                if (!staticCallbacks.containsKey(loginRequestCode)) {
                    staticCallbacks.put(loginRequestCode, resultCallback);
                }
            }

            // Start the Facebook login screen
            Intent intent = new Intent();
            intent.setClass(FacebookConfig.getApplicationContext(), FacebookActivity.class);
            intent.setAction(loginRequest.loginMode.toString());
            Bundle requestBundle = new Bundle();
            requestBundle.putParcelable("request", loginRequest);
            intent.putExtra("com.facebook.LoginFragment:Request", requestBundle);
            // Starts the Facebook activity only if the intent resolves. Otherwise an ERROR result
            // is logged and a LoginException is thrown from the click handler, where nothing
            // catches it.
            if (FacebookConfig.getApplicationContext().getPackageManager().resolveActivity(intent, 0) != null) {
                try {
                    startActivityForResult(intent, loginOffset.toRequestCode());
                } catch (ActivityNotFoundException exception) {
                    activityStarted = false;
                }
            } else {
                activityStarted = false;
            }
            if (!activityStarted) {
                LoginException loginException = new LoginException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                LoginManager.logCompleteLogin(this, LoginFlow.Result.Code.ERROR, null, loginException, false, loginRequest);
                throw loginException;
            }
        } else if (view == phoneSubmitText) {
            // An empty number shows an inline error and sends nothing.
            if (InputValidator.isEmpty(phoneEdit)) {
                AppUtils.showInputError(this, phoneEdit, R.string.login_phone_warning);
            } else if (lastPhone != null &&
                    lastPhone.contentEquals(phoneEdit.getText().toString())) {
                AppUtils.hideKeyboard(this);
                new VerificationDialog().show(getSupportFragmentManager(), "");
            } else {
                Log.d("force sms", PrefsHolder.forceSms + "");
                // Same routing rule as onCodeEntered; the two must stay in step.
                if (PrefsHolder.forceSms == 1) {
                    requestLogin();
                } else if (PrefsHolder.smsActivationType == 2 && countryCode.equals("+967")) {
                    requestLogin();
                } else {
                    fetchData.showLoadingView();
                    // Firebase gets the prefix joined to the untrimmed text, for example "+1" and
                    // "5550100" give "+15550100".
                    FirebaseAuth auth = FirebaseAuth.getInstance(FirebaseApp.getInstance());
                    new PhoneAuthProvider(auth).verifyPhoneNumber(String.format("%s%s",
                            countryCode, phoneEdit.getText().toString()), TimeUnit.SECONDS, this,
                            new PhoneVerificationListener(this));
                }
            }
        } else if (view == visitorText) {
            // The visitor request always goes to login.php, even after activateAccount set
            // activation.php.
            fetchData.endpoint = "login.php";
            // The visitor request carries no phone or device fields, only user_type 0 and the
            // player id.
            HashMap<String, String> parameters = new HashMap<>();
            parameters.put("user_type", String.valueOf(DEFAULT_USER_TYPE));
            parameters.put("player_id", AppUtils.getOneSignalPlayerId());
            fetchData.params = parameters;
            // requestType 0 makes onFetchResult mark this user as not registered.
            fetchData.requestType = DEFAULT_USER_TYPE;
            fetchData.fetchJson();
        }
    }

    @Override
    public final void onFetchResult(int requestType, int responseType, JSONObject jsonObject) {
        String authToken;
        boolean loginType;
        try {
            int status = jsonObject.getInt("status");
            // Where the server sends the code (forceSms 1 or smsActivationType 2), status 3 means
            // the code was sent: the token is stored for activateAccount and the code dialog is
            // shown without leaving this screen. Status 0 completes the login. Any other status is
            // ignored.
            if (PrefsHolder.forceSms == 1 || PrefsHolder.smsActivationType == 2) {
                JSONObject result;
                if (status == 3) {
                    result = jsonObject.getJSONObject("result");
                    try {
                        // A missing or non-numeric login_type is tolerated at this step, while
                        // token is still required.
                        loginType = result.getInt("login_type") == 1;
                        SessionPrefs.setLoginType(loginType);
                    } catch (Exception ignored) {
                    }
                    authToken = result.getString("token");
                    SessionPrefs.setToken(authToken);
                    AppUtils.hideKeyboard(this);
                    // The dialog is skipped when the activity is finishing, so no fragment is
                    // shown on a closing screen.
                    if (!isFinishing())
                        new VerificationDialog().show(getSupportFragmentManager(), "");
                    return;
                }
                // The status is checked only in this branch.
                if (status != 0) return;
                result = jsonObject.getJSONObject("result");
                loginType = result.getInt("login_type") == 1;
                SessionPrefs.setLoginType(loginType);
                authToken = result.getString("token");
                SessionPrefs.setToken(authToken);

                String userName = result.getString("name");

                PrefsHolder.editor.putString("user_name", userName);
                PrefsHolder.editor.commit();

                String userPicture = result.getString("image_thumb");

                PrefsHolder.editor.putString("user_picture", userPicture);
                PrefsHolder.editor.commit();

                // Here mobile is optional, while the branch below requires it.
                try {
                    String userPhone = result.getString("mobile");
                    PrefsHolder.editor.putString("user_phone", userPhone);
                    PrefsHolder.editor.commit();
                } catch (Exception ignored) {
                }


                // A requestType of DEFAULT_USER_TYPE (0) marks the user as not registered. Any other
                // value marks the user as registered.
                if (requestType == DEFAULT_USER_TYPE) {
                    SessionPrefs.setRegisteredUser(false);
                } else {
                    SessionPrefs.setRegisteredUser(true);
                }
                Intent intent = new Intent(this, MainActivity.class);
                // NEW_TASK with CLEAR_TASK empties the back stack, so Back from MainActivity does
                // not return to this screen, and finish closes it as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();

                return;
            }
            // Otherwise the status is not checked. Every field is required, and
            // a missing one stops at the JSONException handler. Preferences already committed
            // before that point are kept.
            JSONObject result = jsonObject.getJSONObject("result");
            loginType = result.getInt("login_type") == 1;
            SessionPrefs.setLoginType(loginType);
            authToken = result.getString("token");
            SessionPrefs.setToken(authToken);

            String userName = result.getString("name");

            PrefsHolder.editor.putString("user_name", userName);
            PrefsHolder.editor.commit();

            String userPicture = result.getString("image_thumb");

            PrefsHolder.editor.putString("user_picture", userPicture);
            PrefsHolder.editor.commit();

            String userPhone = result.getString("mobile");
            PrefsHolder.editor.putString("user_phone", userPhone);
            PrefsHolder.editor.commit();
            if (requestType == DEFAULT_USER_TYPE) {
                SessionPrefs.setRegisteredUser(false);
            } else {
                SessionPrefs.setRegisteredUser(true);
            }
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();

        } catch (JSONException exception) {
            Log.e("error login", exception.toString());
            exception.printStackTrace();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only dims the submit text to half opacity when the number is empty. It stays clickable,
        // and onClick checks for emptiness again.
        if (InputValidator.isEmpty(phoneEdit))
            phoneSubmitText.setAlpha(0.5f);
        else phoneSubmitText.setAlpha(1f);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Puts one fixed entry in the bundle before super saves the rest of the state.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }
}
