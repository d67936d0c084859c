/*
 * Exercises MainActivity's bottom navigation, Back handling, home ad and header buttons. tab
 * clicks a navigation child and returns whatever fragment sits in activity_main_container. A tab
 * that refuses to open therefore shows up as the previous fragment staying in place. tap, also
 * used by other test classes, finds a view by its exact text and clicks the nearest clickable
 * ancestor.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyridex.yemendirectory.activities.AboutActivity;
import com.cyridex.yemendirectory.activities.AddPlaceActivity;
import com.cyridex.yemendirectory.activities.MainActivity;
import com.cyridex.yemendirectory.activities.OffersActivity;

import java.time.Duration;

import org.junit.Test;

import unnamed.AddChoiceDialog;
import unnamed.BrowseFragment;
import unnamed.FirstDialog;
import unnamed.HomeFragment;
import unnamed.NearbyFragment;
import unnamed.PrefsHolder;
import unnamed.SearchFragment;
import unnamed.SecondDialog;

public class MainActivityTest extends AppTest {
    private MainActivity main;

    private Fragment tab(int index) {
        main.bottomNavigation.getChildAt(index).performClick();
        return shown();
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.activity_main_container);
    }

    /** Taps the clickable view that holds the text, as a finger would. */
    static void tap(View root, String text) {
        // Idling 100 ms of looper time first lets pending layout and adapter work put the text on
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Some TextView under root must show the text, since find returns null when none matches.
        View view = find(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // contentEquals compares characters with the CharSequence, so styled text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The search is depth-first in child order, so when a text appears twice the first one in
        // layout order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Job 8: the five tabs; Back walks them back; account needs sign-in; nearby asks for location. */
    @Test
    public void tabsWalkBackAndCheckSignInAndLocation() {
        main = launch(MainActivity.class);
        assertTrue(shown() instanceof HomeFragment);
        // The ad overlay shows after loading. The first Back hides it instead of leaving the
        // screen or switching tabs.
        waitFor(() -> main.adLayout.getVisibility() == View.VISIBLE);
        main.onBackPressed();
        assertEquals(View.GONE, main.adLayout.getVisibility());
        assertTrue(tab(1) instanceof BrowseFragment);
        assertTrue(tab(2) instanceof SearchFragment);

        // Tab 4 while signed out leaves the search tab shown and opens FirstDialog under the empty
        // tag.
        assertTrue(tab(4) instanceof SearchFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("") instanceof FirstDialog);

        // Tab 3 first requests fine location. With the permission granted but location off, it
        // opens the location settings. Only with location on does NearbyFragment show.
        assertTrue(tab(3) instanceof SearchFragment);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(false);
        assertTrue(tab(3) instanceof SearchFragment);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        assertTrue(tab(3) instanceof NearbyFragment);
        assertEquals(3, main.bottomNavigation.getCurrentItem());

        // Back walks the tab history: nearby to search, two more presses reach home with item 0
        // selected, and one more finishes the activity.
        main.onBackPressed();
        assertTrue(shown() instanceof SearchFragment);
        main.onBackPressed();
        main.onBackPressed();
        assertTrue(shown() instanceof HomeFragment);
        assertEquals(0, main.bottomNavigation.getCurrentItem());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Job 9: the home ad shows its image; the link opens; tapping the image opens its place's offers and hides it. */
    @Test
    public void homeAdOpensLinkAndOffers() throws Exception {
        main = launch(MainActivity.class);
        // The overlay's visibility is checked only after the ad image has loaded.
        waitFor(() -> main.adPicImage.getDrawable() != null);
        assertEquals(View.VISIBLE, main.adLayout.getVisibility());

        // The link button opens the ad's url. Tapping the image hides the overlay and opens
        // OffersActivity for place 2.
        main.adSubmitLayout.performClick();
        assertEquals("https://mall.example", shadowOf(app).getNextStartedActivity().getDataString());
        main.adPicImage.performClick();
        assertEquals(View.GONE, main.adLayout.getVisibility());
        OffersActivity offers = (OffersActivity) follow();
        assertEquals(2, offers.placeId);
        waitFor(() -> texts(offers.getWindow().getDecorView()).contains("Summer sale"));

        // a later ad without a link shows no link button
        server.store.byId("ads", 1).put("url", "");
        // Leaving home and coming back loads the ad again, now with the emptied url.
        tab(1);
        tab(0);
        waitFor(() -> main.adLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.adSubmitLayout.getVisibility());
    }

    /** Job 11: add asks for sign-in and a complete profile, then opens the add choices (a place here); info opens About. */
    @Test
    public void headerAddsAfterSignInAndOpensAbout() throws Exception {
        main = launch(MainActivity.class);
        main.header.leftImage.performClick();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("") instanceof FirstDialog);

        signIn();
        // Emptying user_phone after sign-in makes add show SecondDialog. A second signIn is needed
        // before AddChoiceDialog appears.
        PrefsHolder.editor.putString("user_phone", "").commit();
        main.header.leftImage.performClick();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("") instanceof SecondDialog);

        signIn();
        main.header.leftImage.performClick();
        AddChoiceDialog choice = (AddChoiceDialog) main.getSupportFragmentManager().findFragmentByTag("");
        choice.placeLayout.performClick();
        // The place choice starts AddPlaceActivity, which is checked by class name in the started
        // intent.
        assertEquals(AddPlaceActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The header's action image opens AboutActivity.
        main.header.actionImage.performClick();
        assertEquals(AboutActivity.class, follow().getClass());
    }
}
