/*
 * Covers the ways into LoginActivity: a code sent by the server, a code through Firebase phone
 * verification, a server code forced for every country, Facebook, and visitor entry. Each test
 * starts from the activity launched in open, or replaces it through fromLauncher, which walks
 * splash and intro so the sign-in settings are fetched first. submit types a phone and presses
 * submit, enterCode waits for the VerificationDialog and types a code, and assertOpensMain checks
 * that login finishes into MainActivity.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.cyridex.yemendirectory.activities.IntroActivity;
import com.cyridex.yemendirectory.activities.LoginActivity;
import com.cyridex.yemendirectory.activities.MainActivity;
import com.cyridex.yemendirectory.activities.SplashActivity;
import com.facebook.FacebookActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

import unnamed.SessionPrefs;
import unnamed.PrefsHolder;
import unnamed.VerificationDialog;

public class LoginActivityTest extends AppTest {
    /**
     * fromLauncher replaces this activity, so the helpers always act on the current value.
     */
    private LoginActivity login;

    @Before
    public void open() {
        login = launch(LoginActivity.class);
    }

    /** A new user's way in: the launcher (which fetches the sign-in settings), the intro, then sign-in. */
    private void fromLauncher() {
        launch(SplashActivity.class);
        IntroActivity intro = (IntroActivity) follow();
        // Waits until the settings fetched by the splash have set smsActivationType to 2, and only
        // then moves past the intro.
        waitFor(() -> PrefsHolder.smsActivationType == 2);
        intro.termsCheckBox.setChecked(true);
        intro.submitText.performClick();
        login = (LoginActivity) follow();
    }

    /**
     * forceSms and smsActivationType are static and would otherwise carry into the next test.
     */
    @After
    public void restore() {
        PrefsHolder.forceSms = 0;
        PrefsHolder.smsActivationType = 0;
    }

    private void submit(String phone) {
        login.phoneEdit.setText(phone);
        login.phoneSubmitText.performClick();
    }

    /**
     * The code comes from a Supplier because it only exists once the phone has been submitted. It
     * is read after the dialog appears.
     */
    private void enterCode(Supplier<String> code) {
        // The dialog sits under the empty tag and appears asynchronously after submit, so it is
        // waited for before being cast.
        waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("") instanceof VerificationDialog);
        VerificationDialog dialog = (VerificationDialog) login.getSupportFragmentManager().findFragmentByTag("");
        dialog.codeEdit.setText(code.get());
        dialog.submitText.performClick();
    }

    private void assertOpensMain() {
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class, follow().getClass());
    }

    // Job 3: from the launcher, a Yemeni number gets the server's code (login.php, then activation.php);
    // an empty number is refused.
    @Test
    public void signsInWithServerCode() {
        fromLauncher();
        submit("");
        // An empty phone sets login_phone_warning as the error on phoneEdit and goes no further.
        assertEquals(app.getString(R.string.login_phone_warning), String.valueOf(login.phoneEdit.getError()));

        submit("733334444");
        // The store keys codes by the full number, here +967 in front of the typed 733334444.
        enterCode(() -> server.store.smsCode("+967733334444"));
        assertOpensMain();
        // The session token must equal the token the store gave the member row found by mobile.
        assertEquals(server.store.where("members", "mobile", "733334444").get(0).optString("token"), SessionPrefs.getToken());
        assertEquals("733334444", SessionPrefs.getUserPhone());
        assertTrue(SessionPrefs.isLoggedIn());
    }

    // Job 4: from the launcher, another country's number goes through the verification service; a wrong
    // code is refused, the right one signs in.
    @Test
    public void signsInWithVerifiedPhone() {
        fromLauncher();
        // Picking item 1 of the country list sends the number as +966501234567, as the code lookup
        // below shows.
        login.countryLayout.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        submit("501234567");
        enterCode(() -> "wrong");
        // A wrong code only gives a toast and leaves login open. Pressing submit again brings up a
        // fresh dialog for the right code.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(login.isFinishing());

        login.phoneSubmitText.performClick();
        enterCode(() -> com.google.firebase.auth.PhoneAuthProvider.sentCodes.get("+966501234567"));
        assertOpensMain();
        // No server code exists for this number, so the code came from the verification service.
        assertNull(server.store.smsCode("+966501234567"));
        assertEquals("501234567", SessionPrefs.getUserPhone());
        assertTrue(SessionPrefs.isLoggedIn());
    }

    // Job 3 with the code forced for every number: another country's number gets the server's code too.
    @Test
    public void signsInWithForcedServerCode() throws Exception {
        // The PrefsHolder values are set by hand as well, because this test starts from open
        // rather than fromLauncher.
        server.store.settings.put("force_sms", 1).put("sms_activation_type", 1);
        PrefsHolder.forceSms = 1;
        PrefsHolder.smsActivationType = 1;
        login.countryLayout.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        submit("501234567");
        enterCode(() -> server.store.smsCode("+966501234567"));
        assertOpensMain();
        assertEquals("501234567", SessionPrefs.getUserPhone());
        assertTrue(SessionPrefs.isLoggedIn());
    }

    // Job 5: Facebook sign-in sends the Facebook fields to login.php.
    @Test
    public void signsInWithFacebook() {
        login.facebookText.performClick();
        // The started Facebook intent is answered with successResult. The member row is then found
        // by facebook_id, and its token must be the session token.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                FacebookActivity.successResult());
        assertOpensMain();
        assertEquals(server.store.where("members", "facebook_id", "100000000000001").get(0).optString("token"),
                SessionPrefs.getToken());
        assertEquals("Facebook User", SessionPrefs.getUserName());
    }

    // Job 6: a visitor gets a session but is not a registered member.
    @Test
    public void entersAsVisitor() {
        login.visitorText.performClick();
        assertOpensMain();
        // A visitor holds a non-empty token, yet isLoggedIn stays false.
        assertFalse(SessionPrefs.getToken().isEmpty());
        assertFalse(SessionPrefs.isLoggedIn());
    }
}
