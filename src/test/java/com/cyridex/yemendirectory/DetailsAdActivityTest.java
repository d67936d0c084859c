/*
 * Tests the ad details screen and the contest screen, both started from explicit intents carrying
 * an ad id and title. dialog returns the fragment added last, which is how the contest screen's
 * checks are observed. A contest submit passes three checks in order. Without a session it shows
 * FirstDialog; with a session but an empty phone it shows SecondDialog; with both it sends the
 * answer and shows a MessageDialog. The second test checks that a member who already answered gets
 * the server's message as a toast and no dialog.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyridex.yemendirectory.activities.DetailsAdActivity;
import com.cyridex.yemendirectory.activities.DetailsContestActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.FirstDialog;
import unnamed.MessageDialog;
import unnamed.PrefsHolder;
import unnamed.SecondDialog;

public class DetailsAdActivityTest extends AppTest {
    private static Intent ad(Class<?> screen, int id, String title) {
        // setClassName with the package name builds an explicit intent without a context, so this
        // helper can be static.
        return new Intent().setClassName("com.cyridex.yemendirectory", screen.getName()).putExtra("ads_id", id).putExtra("ads_title", title);
    }

    private static Fragment dialog(DetailsContestActivity contest) {
        List<Fragment> shown = contest.getSupportFragmentManager().getFragments();
        // Returns null when nothing is shown; otherwise the newest fragment, which is last in the
        // list.
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    // Job 35: an ad's text and captioned pictures; a contest answer needs sign-in and a full profile, then is sent.
    @Test
    public void showsAdAndSendsContestAnswer() throws Exception {
        DetailsAdActivity details = launch(ad(DetailsAdActivity.class, 4, "Ramadan menus"), DetailsAdActivity.class);
        waitFor(() -> details.mainLayout.getVisibility() == View.VISIBLE);
        assertEquals("Special menus all month.", details.descriptionText.getText().toString());
        assertEquals("Iftar", details.imagesDescriptionText.getText().toString());
        assertEquals(View.GONE, details.placeRecycler.getVisibility());
        // With the images key removed from the stored row, the server sends ad 2 with no images
        // field, and the screen must still reach its shown state.
        server.store.byId("ads", 2).remove("images"); // an ad sent with no pictures at all
        DetailsAdActivity noPictures = launch(ad(DetailsAdActivity.class, 2, "Download our guide"), DetailsAdActivity.class);
        waitFor(() -> noPictures.mainLayout.getVisibility() == View.VISIBLE);

        DetailsContestActivity contest = launch(ad(DetailsContestActivity.class, 5, "Contest"), DetailsContestActivity.class);
        waitFor(() -> contest.mainLayout.getVisibility() == View.VISIBLE);
        contest.answerEdit.setText("A Yemeni stew");
        contest.answerSubmitText.performClick();
        assertTrue(dialog(contest) instanceof FirstDialog);
        signIn();
        // Clearing only the local user_phone leaves the session in place but the profile
        // incomplete.
        PrefsHolder.editor.putString("user_phone", "").commit();
        contest.answerSubmitText.performClick();
        assertTrue(dialog(contest) instanceof SecondDialog);
        // Signing in again restores the phone from the member row, which completes the profile.
        signIn();
        contest.answerSubmitText.performClick();
        // The exact class is compared, so only a MessageDialog itself passes, not a subclass of
        // it.
        waitFor(() -> dialog(contest).getClass() == MessageDialog.class);
        assertEquals("A Yemeni stew", server.store.table("answers").get(0).getString("answer"));
    }

    @Test
    public void aSecondAnswerShowsTheServersMessage() throws Exception {
        signIn();
        // An existing answer to question 5 by member 1 makes the server refuse a second one.
        server.store.add("answers", new org.json.JSONObject().put("member_id", 1).put("question_id", 5).put("answer", "stew"));
        DetailsContestActivity contest = launch(ad(DetailsContestActivity.class, 5, "Contest"), DetailsContestActivity.class);
        waitFor(() -> contest.mainLayout.getVisibility() == View.VISIBLE);
        contest.answerEdit.setText("soup");
        contest.answerSubmitText.performClick();
        waitFor(() -> "You have already answered this contest".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal shows only a toast; no dialog is added.
        assertEquals(null, dialog(contest));
    }
}
