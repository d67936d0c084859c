package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.cyridex.yemendirectory.activities.LoginActivity;
import com.cyridex.yemendirectory.activities.MainActivity;
import com.facebook.FacebookActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

import unnamed.AdCounter;
import unnamed.PrefsHolder;
import unnamed.VerificationDialog;

public class LoginActivityTest extends AppTest {
    private LoginActivity login;

    @Before
    public void open() {
        login = launch(LoginActivity.class);
    }

    @After
    public void restore() {
        PrefsHolder.forceSms = 0;
        PrefsHolder.smsActivationType = 0;
    }

    private void submit(String phone) {
        login.phoneEdit.setText(phone);
        login.phoneSubmitText.performClick();
    }

    private void enterCode(Supplier<String> code) {
        waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("") instanceof VerificationDialog);
        VerificationDialog dialog = (VerificationDialog) login.getSupportFragmentManager().findFragmentByTag("");
        dialog.codeEdit.setText(code.get());
        dialog.submitText.performClick();
    }

    private void assertOpensMain() {
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class, follow().getClass());
    }

    // Job 3: the server sends the code; the country comes from the picker; an empty number is refused.
    @Test
    public void signsInWithServerCode() {
        PrefsHolder.forceSms = 1;
        PrefsHolder.smsActivationType = 2;
        submit("");
        assertEquals(app.getString(R.string.login_phone_warning), String.valueOf(login.phoneEdit.getError()));

        login.countryLayout.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        submit("501234567");
        enterCode(() -> server.store.smsCode("+966501234567"));
        assertOpensMain();
        assertEquals(server.store.where("members", "mobile", "501234567").get(0).optString("token"), AdCounter.getToken());
        assertEquals("501234567", AdCounter.getUserPhone());
        assertTrue(AdCounter.isLoggedIn());
    }

    // Job 4: the verification service sends the code; a wrong one is refused, the right one signs in.
    @Test
    public void signsInWithVerifiedPhone() {
        submit("771234567");
        enterCode(() -> "wrong");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(login.isFinishing());

        login.phoneSubmitText.performClick();
        enterCode(() -> com.google.firebase.auth.a.sentCodes.get("+967771234567"));
        assertOpensMain();
        assertEquals("771234567", AdCounter.getUserPhone());
        assertTrue(AdCounter.isLoggedIn());
    }

    // Job 5: Facebook sign-in sends the Facebook fields to login.php.
    @Test
    public void signsInWithFacebook() {
        login.facebookText.performClick();
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                FacebookActivity.successResult());
        assertOpensMain();
        assertEquals(server.store.where("members", "facebook_id", "100000000000001").get(0).optString("token"),
                AdCounter.getToken());
        assertEquals("Facebook User", AdCounter.getUserName());
    }

    // Job 6: a visitor gets a session but is not a registered member.
    @Test
    public void entersAsVisitor() {
        login.visitorText.performClick();
        assertOpensMain();
        assertFalse(AdCounter.getToken().isEmpty());
        assertFalse(AdCounter.isLoggedIn());
    }
}
