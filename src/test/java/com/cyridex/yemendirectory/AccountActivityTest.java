/*
 * Covers the profile edit screen reached from AccountActivity. A name change is saved to the
 * server row and to preferences, and a phone change waits for an SMS code before it is saved. A
 * blank name and a wrong code are both refused. member is the server's row for the signed-in user,
 * read again after each step to see what was stored.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.cyridex.yemendirectory.activities.AccountActivity;
import com.cyridex.yemendirectory.activities.DetailsAccountActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.MessageDialog;
import unnamed.PrefsHolder;
import unnamed.VerificationDialog;

public class AccountActivityTest extends AppTest {
    /**
     * Returns the first fragment of the given type on the edit screen, or null, so waitFor can
     * poll until that dialog appears.
     */
    private Fragment dialog(DetailsAccountActivity edit, Class<?> type) {
        for (Fragment f : edit.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f;
        return null;
    }

    // Job 31: the profile shows the member; an edit is saved; a changed phone is verified before it is saved.
    @Test
    public void editsProfileAndVerifiesANewPhone() throws Exception {
        JSONObject member = signIn();
        AccountActivity account = launch(AccountActivity.class);
        waitFor(() -> account.nameText.getText().length() > 0);
        // The stored mobile 771234567 is shown with its country code, as +967771234567.
        assertTrue(texts(account.getWindow().getDecorView()).contains("+967771234567"));

        account.editCard.performClick();
        DetailsAccountActivity edit = (DetailsAccountActivity) follow();
        edit.nameEdit.setText("Ahmed S. Saleh");
        edit.submitText.performClick();
        waitFor(() -> dialog(edit, MessageDialog.class) != null);
        // A name change needs no code; it reaches both the server row and the saved user_name.
        assertEquals("Ahmed S. Saleh", member.getString("name"));
        assertEquals("Ahmed S. Saleh", PrefsHolder.preferences.getString("user_name", ""));

        account.editCard.performClick();
        DetailsAccountActivity edit2 = (DetailsAccountActivity) follow();
        edit2.phoneEdit.setText("771999888");
        edit2.submitText.performClick();
        waitFor(() -> dialog(edit2, VerificationDialog.class) != null);
        // While the code dialog is open, the server still holds the old mobile.
        assertEquals("771234567", member.getString("mobile"));
        VerificationDialog code = (VerificationDialog) dialog(edit2, VerificationDialog.class);
        // Sent codes are keyed by the full number, so 771999888 is looked up as +967771999888.
        code.codeEdit.setText(com.google.firebase.auth.PhoneAuthProvider.sentCodes.get("+967771999888"));
        code.submitText.performClick();
        waitFor(() -> dialog(edit2, MessageDialog.class) != null);
        assertEquals("771999888", member.getString("mobile"));
        assertEquals("771999888", PrefsHolder.preferences.getString("user_phone", ""));
    }

    @Test
    public void refusesAnEmptyNameAndAWrongCode() throws Exception {
        JSONObject member = signIn();
        AccountActivity account = launch(AccountActivity.class);
        waitFor(() -> account.nameText.getText().length() > 0);
        account.editCard.performClick();
        DetailsAccountActivity edit = (DetailsAccountActivity) follow();
        // A name made of a single space counts as empty.
        edit.nameEdit.setText(" ");
        edit.submitText.performClick();
        assertEquals(edit.getString(R.string.account_name_warning), edit.nameEdit.getError().toString());

        edit.nameEdit.setText("Ahmed");
        edit.phoneEdit.setText("771999888");
        edit.submitText.performClick();
        waitFor(() -> dialog(edit, VerificationDialog.class) != null);
        VerificationDialog code = (VerificationDialog) dialog(edit, VerificationDialog.class);
        // Picks a code that is sure to differ from the one sent: 111111 if 000000 was sent,
        // otherwise 000000.
        code.codeEdit.setText("000000".equals(com.google.firebase.auth.PhoneAuthProvider.sentCodes.get("+967771999888")) ? "111111" : "000000");
        code.submitText.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("invalid"));
        // A wrong code leaves the stored mobile as it was, and the loading view is cleared.
        assertEquals("771234567", member.getString("mobile"));
        assertEquals(null, edit.fetchData.loadingView);
    }
}
