/*
 * Lets the signed-in user edit their profile, starting from the AccountModel passed in the "model"
 * extra, and saves it to "profile.php" through FetchData as a multipart request. onClick checks
 * the form; an unchanged phone number goes straight to sendProfileUpdate, while a changed one is
 * first sent as a check request. A successful check starts Firebase phone verification, and a code
 * is entered through VerificationDialog into onCodeEntered. onFetchResult tells the two requests
 * apart by requestType and, after a successful save, writes the returned token and user fields
 * into SessionPrefs and PrefsHolder. The fields account and imageUri carry the picked country
 * code, gender and picture into buildProfileParams.
 */
package com.cyridex.yemendirectory.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.api.internal.SupportLifecycleFragmentImpl;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.countrypicker.CountryPicker;
import com.cyridex.yemendirectory.models.AccountModel;
import com.cyridex.yemendirectory.sync.FetchData;
import com.cyridex.yemendirectory.sync.MultipartRequest;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CountryEntry;
import unnamed.ImagePickResultCallback;
import unnamed.AppContainer;
import unnamed.PermissionResultCallback;
import unnamed.TaskListener;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import unnamed.PrefsHolder;
import unnamed.IntentUtils;
import unnamed.FetchResultListener;
import unnamed.InputValidator;
import unnamed.StopCallbackHolder;
import unnamed.ListenerWrapper;
import unnamed.VerificationDialog;
import androidx.fragment.app.FragmentTransaction;
import unnamed.MessageDialog;
import unnamed.Repository;
import unnamed.CodeSubmitListener;
import unnamed.ImagePickerSheet;
import com.squareup.picasso.RequestCreator;
import unnamed.ToolbarHelper;
import unnamed.CountryPickerListener;
import unnamed.AppUtils;
import unnamed.HostActivity;
import unnamed.SessionPrefs;
import com.squareup.picasso.Picasso;
import unnamed.PickImageContract;

public class DetailsAccountActivity extends HostActivity implements View.OnClickListener, FetchResultListener, TextWatcher,
        ImagePickerSheet.OnImagesSelectedListener, CodeSubmitListener, CountryPickerListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Value of the type argument in onFetchResult that marks a successful reply; any other value
     * makes the server's "message" show as a toast.
     */
    public static final int defaultResult = 0;

    /**
     * requestType tags set on fetchData before a fetch and handed back in onFetchResult, so it can
     * tell a phone-change check from a real save.
     */
    public final int checkingUpdateAction = 1;
    public final int updateAction = 2;

    public View countryLayout;
    public ImageView picImage;
    public ImageView countryImage;
    public TextView changeText;
    public TextView submitText;
    public EditText nameEdit;
    public EditText bioEdit;
    public EditText addressEdit;
    public EditText phoneEdit;
    public EditText emailEdit;
    public EditText jobEdit;
    public RadioButton maleRadio;
    public RadioButton femaleRadio;

    public FirebaseAuth auth;
    public Repository repository;

    //to help with country code picker dialog
    public CountryPicker countryPicker;

    /**
     * Set by onCodeSent and read by onCodeEntered to build the credential, so a code can only be
     * checked after the code-sent callback has run.
     */
    public String verificationId;

    /**
     * Last image picked by either picker path; when not null, it is sent as a file part with both
     * the check request and the save request.
     */
    public Uri imageUri;

    /**
     * Starts as the intent's copy and is updated in place by onCountrySelected and
     * onCheckedChanged, so its phone code and gender are what get sent.
     */
    public AccountModel account;

    public ToolbarHelper toolbarHelper;
    public FetchData fetchData;

    /**
     * Asks for the photo-read permission chosen in onClick; the result goes to
     * PermissionResultCallback.
     */
    public final ActivityResultLauncher permissionLauncher;
    /**
     * Opens an ACTION_PICK image intent on newer SDKs; the result goes to ImagePickResultCallback.
     */
    @SuppressLint("SetTextI18n")
    public final ActivityResultLauncher pickImageLauncher;
    /**
     * Both launchers are registered in the constructor, so they already exist before onCreate runs
     * and before any click can launch them.
     */
    public DetailsAccountActivity() {
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        permissionLauncher = registerLauncher(new PermissionResultCallback(this), contract);

        PickImageContract pickImageContract = new PickImageContract();
        pickImageLauncher = registerLauncher(new ImagePickResultCallback(4, this), pickImageContract);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_account);

        //get intent from previous activity
        // The "model" extra is required: account is dereferenced throughout onCreate and every
        // later handler, so a missing extra stops the screen here.
        account = (AccountModel) getIntent().getSerializableExtra("model");

        countryLayout = findViewById(R.id.activity_details_account_country_layout);

        picImage = findViewById(R.id.activity_details_account_pic_image);
        countryImage = findViewById(R.id.activity_details_account_country_image);
        changeText = findViewById(R.id.activity_details_account_change_text);
        submitText = findViewById(R.id.activity_details_account_submit_text);
        nameEdit = findViewById(R.id.activity_details_account_name_edit);
        bioEdit = findViewById(R.id.activity_details_account_bio_edit);
        addressEdit = findViewById(R.id.activity_details_account_address_edit);
        phoneEdit = findViewById(R.id.activity_details_account_phone_edit);
        emailEdit = findViewById(R.id.activity_details_account_email_edit);
        jobEdit = findViewById(R.id.activity_details_account_job_edit);
        maleRadio = findViewById(R.id.activity_details_account_male_radio);
        femaleRadio = findViewById(R.id.activity_details_account_female_radio);



        auth = FirebaseAuth.getInstance();
        repository = AppContainer.getInstance().getRepository();

        toolbarHelper = new ToolbarHelper(this);
        fetchData = new FetchData(this, findViewById(R.id.activity_details_account_frame_layout));

        CountryPicker.Builder builder = new CountryPicker.Builder();
        builder.activity = this;
        builder.listener = this;
        builder.style = 2;
        countryPicker = new CountryPicker(builder);

        nameEdit.addTextChangedListener(this);
        phoneEdit.addTextChangedListener(this);
        countryLayout.setOnClickListener(this);
        changeText.setOnClickListener(this);
        submitText.setOnClickListener(this);
        maleRadio.setOnCheckedChangeListener(this);
        femaleRadio.setOnCheckedChangeListener(this);

        auth.useAppLanguage();
        toolbarHelper.setTitle(R.string.account_edit);
        toolbarHelper.init();
        // The stored picture URL is loaded only when it is non-empty; otherwise the layout's
        // default image stays.
        if (!SessionPrefs.getUserPic().isEmpty()) {
            RequestCreator request = Picasso.get().load(SessionPrefs.getUserPic());
            request.resizeDimen(R.dimen.default_spacing_x4_5, R.dimen.default_spacing_x4_5);
            request.centerCrop();
            request.fit();
            request.into(picImage);
        }

        nameEdit.setText(account.getName());
        bioEdit.setText(account.getBio());
        addressEdit.setText(account.getAddress());
        phoneEdit.setText(account.getPhone());
        emailEdit.setText(account.getEmail());
        jobEdit.setText(account.getJob());
        // binarySearch needs the list sorted by the same comparator, so it is sorted first. A code
        // with no match gives a negative index, which becomes null, and onCountrySelected ignores
        // null, so the flag and code stay unchanged.
        if (account.getPhoneCode() != null) {
            String phoneCode = account.getPhoneCode();
            ArrayList countries = countryPicker.countries;
            Collections.sort(countries, new CountryPicker.PhoneCodeComparator());
            CountryEntry key = new CountryEntry();
            key.phoneCode = phoneCode;
            int index = Collections.binarySearch(countries, key, new CountryPicker.PhoneCodeComparator());
            onCountrySelected(index < 0 ? null : (CountryEntry) countries.get(index));
        }

        // Gender 0 checks male and 1 checks female. Any other value, such as -1, leaves both
        // unchecked, and buildProfileParams then sends no gender. Checking a radio here fires
        // onCheckedChanged, which writes the same value back.
        if (account.getGender()==0){
            maleRadio.setChecked(true);

        }
        else if (account.getGender()==1){
            femaleRadio.setChecked(true);

        }
        updateSubmitAlpha();
    }

    @Override
    public void onClick(View view) {

        if (view == countryLayout) {
            countryPicker.show(this);

        } else if (view == changeText) {
            // On API 31 and higher the photo permission is checked first: READ_EXTERNAL_STORAGE
            // below API 33 and READ_MEDIA_IMAGES from 33 on. A denied permission is requested
            // instead of opening the picker, so the user must tap again after granting it.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                String readPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.READ_MEDIA_IMAGES;
                if (checkSelfPermission(readPermission) == PackageManager.PERMISSION_DENIED) {
                    permissionLauncher.launch(readPermission);
                }
                else if (shouldShowRequestPermissionRationale(readPermission)) {
                    Toast.makeText(this, getResources().getString(R.string.str_photo_permission), Toast.LENGTH_SHORT).show();

                }
                else {
                    Intent pickImageIntent = IntentUtils.create(Intent.ACTION_PICK, "image/*");
                    pickImageLauncher.launch(pickImageIntent);
                }
            }
            else {
                    // Below API 31 an ImagePickerSheet with both camera options turned off is
                    // shown, and the chosen images come back through onImagesSelected.
                    Bundle bundle = new Bundle();
                    bundle.putString("provider", "");
                    bundle.putInt("titleResSingle", R.string.image_add_image_selector);
                    bundle.putBoolean("showCameraButton", false);
                    bundle.putBoolean("showCameraTile", false);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    ImagePickerSheet imagePickerDialog = new ImagePickerSheet();
                    imagePickerDialog.setArguments(bundle);
                    imagePickerDialog.show(fragmentManager, null);
                }

        } else if (view == submitText) {
            // The checks run in order and stop at the first error: the name is always required,
            // and the phone is required only when the "user_login_type" preference is false. This
            // matches what updateSubmitAlpha shows.
            if (InputValidator.isEmpty(nameEdit)) {
                AppUtils.showInputError(this, nameEdit, R.string.account_name_warning);
            } else if (!PrefsHolder.preferences.getBoolean("user_login_type", false) && InputValidator.isEmpty(phoneEdit)) {
                AppUtils.showInputError(this, phoneEdit, R.string.login_phone_warning);
            } else if (phoneEdit.getText().toString().contentEquals(account.getPhone())) {
                sendProfileUpdate();
            } else {
                // A changed number is first sent as "checking_update_profile". Only a successful
                // reply to that request, which is checkingUpdateAction in onFetchResult, starts phone
                // verification.
                fetchData.endpoint = "profile.php";
                fetchData.requestType = checkingUpdateAction;
                fetchData.action = "checking_update_profile";
                fetchData.dimBackground = true;
                fetchData.params = buildProfileParams();

                if (imageUri != null) {
                    byte[] bytes = AppUtils.readUriBytes(this, imageUri);
                    fetchData.putImage(new MultipartRequest.FilePart(bytes));
                }
                fetchData.fetchMultipart();
            }
        }

    }

    /**
     * This saves the profile with requestType updateAction, so onFetchResult stores the returned token
     * and user fields. The picked image, if any, is sent as a file part.
     */
    public final void sendProfileUpdate() {
        fetchData.endpoint = "profile.php";
        fetchData.requestType = updateAction;
        fetchData.action = "update_profile";
        fetchData.dimBackground = true;
        fetchData.params = buildProfileParams();

        if (imageUri != null) {
            byte[] bytes = AppUtils.readUriBytes(this, imageUri);
            fetchData.putImage(new MultipartRequest.FilePart(bytes));
        }
        fetchData.fetchMultipart();
    }

    /**
     * Builds the form fields for both requests. The name is always sent, trimmed; other text
     * fields are left out when empty. country_code comes from account, not from a field, and is
     * sent only together with mobile. Gender is left out when it is -1.
     */
    public final HashMap<String, String> buildProfileParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("name", nameEdit.getText().toString().trim());
        if (!InputValidator.isEmpty(bioEdit)) {
            params.put("bio", bioEdit.getText().toString().trim());
        }
        if (!InputValidator.isEmpty(addressEdit)) {
            params.put("address", addressEdit.getText().toString().trim());
        }
        if (!InputValidator.isEmpty(phoneEdit)) {
            params.put("mobile", phoneEdit.getText().toString().trim());
        }
        if (!InputValidator.isEmpty(phoneEdit)) {
            params.put("country_code",  account.getPhoneCode());
        }
        if (!InputValidator.isEmpty(emailEdit)) {
            params.put("email", emailEdit.getText().toString().trim());
        }
        if (!InputValidator.isEmpty(jobEdit)) {
            params.put("job", jobEdit.getText().toString().trim());
        }


        if (account.getGender() != -1){
            params.put("gender", String.valueOf(account.getGender()));
        }
        return params;
    }

    @Override
    public final void onFetchResult(int requestType, int type, JSONObject response) {
        try {
            if (type == defaultResult) {
                // A successful check reply only moves on to phone verification; the save itself
                // happens later, once sign-in with the code completes.
                if (requestType == checkingUpdateAction) {
                    startPhoneVerification();
                }
                else if (requestType == updateAction) {
                    final JSONObject result = response.getJSONObject("result");

                    // login_type 1 is stored as true and any other number as false.
                    boolean loginType=result.getInt("login_type")==1;
                    SessionPrefs.setLoginType(loginType);
                    String token = result.getString("token");
                    SessionPrefs.setToken(token);

                    String userName = result.getString("name");
                    // Each put is committed at once, so the fields stored before a failing key are
                    // kept.
                    PrefsHolder.editor.putString("user_name", userName);
                    PrefsHolder.editor.commit();

                    String userPicture = result.getString("image");
                    PrefsHolder.editor.putString("user_picture", userPicture);
                    PrefsHolder.editor.commit();

                    JSONObject userInfo = result.getJSONObject("user_info");
                    String userPhone = userInfo.getString("user_mobile");
                    PrefsHolder.editor.putString("user_phone", userPhone);
                    PrefsHolder.editor.commit();



                    MessageDialog.newInstance(getResources().getString(R.string.details_account_success), getResources().getString(R.string.details_account_success_description), true) .show(getSupportFragmentManager(), "");
                }
            } else {
                Toast.makeText(this, response.getString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The loading view stays up until Firebase either sends a code, fails, or completes
     * verification on its own.
     */
    public final void startPhoneVerification() {
        fetchData.showLoadingView();

        PhoneAuthProvider phoneAuthProvider = new PhoneAuthProvider(FirebaseAuth.getInstance(FirebaseApp.getInstance()));
        // The number is the account's phone code followed by the raw field text; for example, code
        // "+1" and text "5551234" give "+15551234". A country picked in onCountrySelected has
        // already replaced the code.
        phoneAuthProvider.verifyPhoneNumber(String.format("%s%s", account.getPhoneCode(), phoneEdit.getText().toString()), TimeUnit.SECONDS, this,
                new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

                    @Override
                    public final void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                        fetchData.removeLoadingView();
                        DetailsAccountActivity.this.verificationId = verificationId;
                        new VerificationDialog().show(getSupportFragmentManager(), "");
                    }


                    @Override
                    public final void onVerificationCompleted(PhoneAuthCredential phoneCredential) {
                        DetailsAccountActivity activity = DetailsAccountActivity.this;
                        fetchData.showLoadingView();
                        final Task authResultTask = auth.signInWithCredential(phoneCredential);
                        TaskListener completeCallback = new TaskListener(6, activity);
                        ListenerWrapper completeListener = new ListenerWrapper(TaskExecutors.MAIN_THREAD, completeCallback);
                        // Sign-in completion is handled by TaskListener on the main thread. The
                        // listener is also registered with the lifecycle fragment's stop callback,
                        // held only by a weak reference.
                        authResultTask.listenerQueue.add(completeListener);
                        // bind the listener to the activity's lifecycle fragment so it is dropped on stop
                        WeakHashMap fragments = SupportLifecycleFragmentImpl.fragmentsByActivity;
                        Reference reference = (WeakReference) fragments.get(activity);
                        SupportLifecycleFragmentImpl lifecycleFragment;
                        // The lifecycle fragment is looked up first in the static weak map and
                        // then by tag. A new one is added only when none exists or the found one
                        // is being removed, and the weak map is then updated.
                        if (reference == null || (lifecycleFragment = (SupportLifecycleFragmentImpl) reference.get()) == null) {
                            try {
                                lifecycleFragment = (SupportLifecycleFragmentImpl) activity.getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl");
                            } catch (ClassCastException e) {
                                throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                                        e);
                            }
                            if (lifecycleFragment == null || lifecycleFragment.removing) {
                                lifecycleFragment = new SupportLifecycleFragmentImpl();
                                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.add(lifecycleFragment, "SupportLifecycleFragmentImpl");
                                transaction.commitAllowingStateLoss();
                            }
                            fragments.put(activity, new WeakReference<>(lifecycleFragment));
                        }
                        StopCallbackHolder stopCallback = (StopCallbackHolder) lifecycleFragment.getCallbackOrNull(StopCallbackHolder.class, "TaskOnStopCallback");
                        if (stopCallback == null) {
                            stopCallback = new StopCallbackHolder(lifecycleFragment);
                        }
                        synchronized (stopCallback.listeners) {
                            stopCallback.listeners.add(new WeakReference(completeListener));
                        }
                        // Runs the queued listener right away if sign-in has already finished,
                        // since adding it to the queue alone would not run it.
                        authResultTask.notifyIfComplete();
                    }

                    @Override
                    public final void onVerificationFailed(FirebaseException e) {
                        fetchData.removeLoadingView();
                        Toast.makeText(DetailsAccountActivity.this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    public final void onImagesSelected(List<Uri> uris) {
        for (int i = 0; i < uris.size(); i++) {
            imageUri = uris.get(i);
        }
        picImage.setPadding(0, 0, 0, 0);
        picImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        picImage.setImageURI(imageUri);
        updateSubmitAlpha();
    }

    @Override
    public final void onCodeEntered(Object code) {
        final PhoneAuthCredential credential = PhoneAuthCredential.getCredential(verificationId, String.valueOf(code));
        fetchData.showLoadingView();

        final Task authResultTask = auth.signInWithCredential(credential);
        TaskListener completeCallback = new TaskListener(6, this);
        ListenerWrapper completeListener = new ListenerWrapper(TaskExecutors.MAIN_THREAD, completeCallback);
        authResultTask.listenerQueue.add(completeListener);
        // bind the listener to the activity's lifecycle fragment so it is dropped on stop
        WeakHashMap fragments = SupportLifecycleFragmentImpl.fragmentsByActivity;
        Reference reference = (WeakReference) fragments.get(this);
        SupportLifecycleFragmentImpl lifecycleFragment;
        if (reference == null || (lifecycleFragment = (SupportLifecycleFragmentImpl) reference.get()) == null) {
            try {
                lifecycleFragment = (SupportLifecycleFragmentImpl) getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl");
            } catch (ClassCastException e) {
                throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                        e);
            }
            if (lifecycleFragment == null || lifecycleFragment.removing) {
                lifecycleFragment = new SupportLifecycleFragmentImpl();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(lifecycleFragment, "SupportLifecycleFragmentImpl");
                transaction.commitAllowingStateLoss();
            }
            fragments.put(this, new WeakReference<>(lifecycleFragment));
        }
        // The stop callback holder is created only if the fragment does not already have one under
        // "TaskOnStopCallback".
        StopCallbackHolder stopCallback = (StopCallbackHolder) lifecycleFragment.getCallbackOrNull(StopCallbackHolder.class, "TaskOnStopCallback");
        if (stopCallback == null) {
            stopCallback = new StopCallbackHolder(lifecycleFragment);
        }
        synchronized (stopCallback.listeners) {
            stopCallback.listeners.add(new WeakReference(completeListener));
        }
        // Without this call a task that finished before its listener was queued would never report
        // back.
        authResultTask.notifyIfComplete();
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        updateSubmitAlpha();
    }

    /**
     * The button is only dimmed to 0.5 and can still be tapped; onClick runs the same checks again
     * and shows the error.
     */
    public final void updateSubmitAlpha() {
        boolean isNotGood = InputValidator.isEmpty(nameEdit) || (!PrefsHolder.preferences.getBoolean("user_login_type", false) && InputValidator.isEmpty(phoneEdit));
        submitText.setAlpha(isNotGood ? 0.5f : 1);
    }

    @Override
    public final void onCountrySelected(CountryEntry country) {
        // A null country, from a failed code lookup in onCreate, is ignored.
        if (country != null) {
            countryImage.setImageDrawable(ContextCompat.Api21Impl.getDrawable(this, country.flagRes));
            account.setPhoneCode(country.phoneCode);
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (maleRadio.isChecked()){
            account.setGender(0);
        }
        else if (femaleRadio.isChecked()){
            account.setGender(1);
        }
    }
}
