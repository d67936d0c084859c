/*
 * Opens the member tab of MainActivity after sign-in. Checks that the tab shows the member's name
 * and mobile, and that each of its four rows starts the matching screen.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.cyridex.yemendirectory.activities.AccountActivity;
import com.cyridex.yemendirectory.activities.FavoriteActivity;
import com.cyridex.yemendirectory.activities.HistoryActivity;
import com.cyridex.yemendirectory.activities.MainActivity;
import com.cyridex.yemendirectory.activities.PlacesAddedActivity;

import org.junit.Test;

import unnamed.AccountFragment;

public class AccountFragmentTest extends AppTest {
    /**
     * Clicks a row and returns the class name of the next started activity, taking that intent off
     * the queue.
     */
    private String opened(View row) {
        row.performClick();
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    /** Job 15: the member's tab shows the name and phone and opens profile, favourites, search history and places added. */
    @Test
    public void opensTheMembersScreens() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class);
        main.bottomNavigation.getChildAt(4).performClick();
        // The fragment is found by the tag "4", the same number as the navigation child that was
        // tapped.
        AccountFragment account = (AccountFragment) main.getSupportFragmentManager().findFragmentByTag("4");
        // On this tab the mobile is shown without the country code.
        assertTrue(texts(account.rootView).containsAll(java.util.List.of("Ahmed Saleh", "771234567")));

        assertEquals(AccountActivity.class.getName(), opened(account.profileLayout));
        assertEquals(FavoriteActivity.class.getName(), opened(account.favoritesLayout));
        assertEquals(HistoryActivity.class.getName(), opened(account.historyLayout));
        assertEquals(PlacesAddedActivity.class.getName(), opened(account.placesLayout));
    }
}
