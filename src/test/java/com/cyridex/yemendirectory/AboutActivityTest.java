/*
 * Drives AboutActivity under Robolectric and covers several parts of it: the topic list from the
 * shared server, the contact form that builds a mail intent, a social link, and both kinds of
 * topic page. It also relaunches the screen with the server stopped. A second test checks that a
 * short phone number is refused.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyridex.yemendirectory.activities.AboutActivity;
import com.cyridex.yemendirectory.activities.DetailsAboutActivity;
import com.cyridex.yemendirectory.activities.VideoPlayerActivity;

import org.junit.Test;

public class AboutActivityTest extends AppTest {
    // Job 33: the about list (then from the cache), the contact e-mail, a social link, a topic's text and its video.
    @Test
    public void listsContactsAndOpensATopicsVideo() {
        AboutActivity about = launch(AboutActivity.class);
        // Waits until all four topics have arrived before reading them.
        waitFor(() -> about.aboutItems.size() == 4);
        assertEquals("How to add your place", about.aboutItems.get(1).getTitle());

        about.nameEdit.setText("Sara");
        about.phoneEdit.setText("733000111");
        about.messageEdit.setText("Please add my shop");
        about.submitLayout.performClick();
        // The started intent carries the mail intent inside EXTRA_INTENT, the way a chooser wraps
        // its target.
        Intent mail = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"info@listing.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Please add my shop"));

        about.facebookImage.performClick();
        assertEquals("https://www.facebook.com/example.page", shadowOf(app).getNextStartedActivity().getDataString());

        // The first topic's page hides its image.
        about.listView.getChildAt(0).performClick();
        DetailsAboutActivity text = (DetailsAboutActivity) follow();
        assertEquals(View.GONE, text.picImage.getVisibility());
        about.listView.getChildAt(1).performClick();
        DetailsAboutActivity video = (DetailsAboutActivity) follow();
        assertEquals("Sign in, tap + and fill the three steps.", video.contentText.getText().toString());
        // Tapping the second topic's image opens the player with that topic's video id.
        video.picImage.performClick();
        assertEquals("dQw4w9WgXcQ", ((VideoPlayerActivity) follow()).playerView.videoId);

        server.stop();
        // No waitFor is used here, so all four items must be present as soon as the launch
        // returns.
        AboutActivity cached = launch(AboutActivity.class);
        assertEquals(4, cached.aboutItems.size());
    }

    @Test
    public void aShortPhoneIsRefused() {
        AboutActivity about = launch(AboutActivity.class);
        about.nameEdit.setText("Sara");
        // Five digits are too few, so the phone field gets the warning and no activity starts.
        about.phoneEdit.setText("73300");
        about.messageEdit.setText("Hello");
        about.submitLayout.performClick();
        assertEquals(about.getString(R.string.about_form_phone_warning), about.phoneEdit.getError().toString());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
