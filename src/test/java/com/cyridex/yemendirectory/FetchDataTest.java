/*
 * Covers FetchData's rules through real screens. An expired token makes the screen start the intro
 * activity and finish itself. The encoded PostParams are decrypted with FetchData.decrypt to check
 * their order: action, device id, then token. A FetchRequest built from a fetcher reads the
 * fetcher's current action and params on each getParams call. A failed request on a screen with
 * nothing to show inflates the no-connection state.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyridex.yemendirectory.activities.AboutActivity;
import com.cyridex.yemendirectory.activities.FavoriteActivity;
import com.cyridex.yemendirectory.activities.IntroActivity;
import com.cyridex.yemendirectory.sync.FetchData;
import com.cyridex.yemendirectory.sync.FetchRequest;

import org.junit.Test;

import unnamed.SessionPrefs;

/** Job 37: FetchData's status and error rules, through screens that use them. */
public class FetchDataTest extends AppTest {

    @Test
    public void status2SendsTheUserBackToTheIntro() throws Exception {
        signIn();
        SessionPrefs.setToken("expired-token");
        FavoriteActivity screen = launch(FavoriteActivity.class);
        // peek leaves the intent in place, so the next line can take it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void postParamsCarryTheActionDeviceIdAndToken() throws Exception {
        signIn();
        AboutActivity about = launch(AboutActivity.class);
        waitFor(() -> about.listView.getVisibility() == View.VISIBLE);
        assertEquals("action=get_all&mobile_id=" + SessionPrefs.getDeviceId() + "&token=member-token",
                FetchData.decrypt(about.fetcher.params.get("PostParams")));
        // An upload built again leaves the last PostParams out; one without an action starts with its params.
        FetchRequest upload = new FetchRequest(about.fetcher, "about.php", null, null);
        // The fetcher's params already hold a PostParams, yet the new request's value matches the
        // first one instead of including it.
        assertEquals("action=get_all&mobile_id=" + SessionPrefs.getDeviceId() + "&token=member-token",
                FetchData.decrypt(upload.getParams().get("PostParams")));
        // With an empty action, the value becomes just "&place_id=2", with no action, device id or
        // token.
        about.fetcher.action = "";
        about.fetcher.putParam("place_id", "2");
        assertEquals("&place_id=2", FetchData.decrypt(upload.getParams().get("PostParams")));
    }

    @Test
    public void failedRequestOnAnEmptyScreenShowsTheNoConnectionState() {
        server.stop();
        Activity favorites = launch(FavoriteActivity.class);
        // The no-connection view is inflated only on failure, so its id appearing is the signal;
        // the server was stopped before launch.
        waitFor(() -> favorites.findViewById(R.id.view_other) != null);
        TextView message = favorites.findViewById(R.id.view_other_message);
        assertEquals(app.getString(R.string.no_connection), message.getText().toString());
    }
}
