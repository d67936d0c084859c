/*
 * Tests the three tabs of the main screen's browse section against the server's seed data. Each
 * test taps the second bottom-navigation item and finds the BrowseFragment under tag "1". Each
 * tab's child fragment is then reached by its position tag: "0" for events, "1" for jobs, "2" for
 * offers. A filter is chosen by tapping a row text in the picker dialog's window, and a new page
 * is requested by scrolling far past the list's end.
 */
package com.cyridex.yemendirectory;

import static com.cyridex.yemendirectory.MainActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyridex.yemendirectory.activities.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

import unnamed.BrowseFragment;
import unnamed.EventsFragment;
import unnamed.JobsFragment;
import unnamed.OfferListFragment;

public class BrowseFragmentTest extends AppTest {
    private MainActivity main;
    private BrowseFragment browse;

    @Before
    public void openBrowse() {
        main = launch(MainActivity.class);
        main.bottomNavigation.getChildAt(1).performClick();
        // Fragment tags are the tab indexes as strings, so this lookup depends on the order of the
        // bottom navigation items.
        browse = (BrowseFragment) main.getSupportFragmentManager().findFragmentByTag("1");
    }

    /** Job 12: events, filtered by city and by time. */
    @Test
    public void eventsFilterByCityAndTime() {
        EventsFragment events = (EventsFragment) browse.getChildFragmentManager().findFragmentByTag("0");
        waitFor(() -> texts(events.rootView).contains("Book fair"));
        assertTrue(texts(events.rootView).contains("Food festival"));

        events.cityLayout.performClick();
        tap(events.cityDialog.getDialog().getWindow().getDecorView(), "Aden");
        // The test waits for a row to disappear rather than appear, because the list is reloaded
        // in place after the city changes.
        waitFor(() -> !texts(events.rootView).contains("Food festival"));
        assertTrue(texts(events.rootView).contains("Book fair"));

        events.timeLayout.performClick();
        tap(events.timeDialog.getDialog().getWindow().getDecorView(), "Tomorrow");
        waitFor(() -> !texts(events.rootView).contains("Book fair"));
        // With both filters set, no seed event matches, so the list shows the empty message
        // instead of rows.
        assertTrue(texts(events.rootView).contains(app.getString(R.string.empty_events)));
    }

    /** Job 12: jobs, a page more at the list's end, and by city. */
    @Test
    public void jobsPageAndFilterByCity() throws Exception {
        // Ten added jobs plus the seed rows give the twelve the test expects after the second page
        // is loaded.
        for (int i = 1; i <= 10; i++) {
            server.store.add("jobs", new JSONObject().put("title", "Driver " + i).put("city_id", 3));
        }
        tap(browse.rootView, "Jobs");
        JobsFragment jobs = (JobsFragment) browse.getChildFragmentManager().findFragmentByTag("1");
        waitFor(() -> !jobs.jobs.isEmpty());
        // A scroll of 100000 pixels lands on the last item, and reaching it is what asks for the
        // next page.
        jobs.recyclerView.scrollBy(0, 100000);
        waitFor(() -> texts(jobs.rootView).contains("Nurse"));
        assertEquals(12, jobs.jobs.size());
        jobs.recyclerView.scrollBy(0, 100000);
        // A second scroll past the end must leave the count at twelve, so no page is appended
        // again once the list is complete.
        assertEquals(12, jobs.jobs.size());

        jobs.cityLayout.performClick();
        tap(jobs.cityDialog.getDialog().getWindow().getDecorView(), "Aden");
        // After the Aden filter exactly one job is left, the seed's Sales assistant at Aden Mall,
        // so the ten added jobs fall outside that city.
        waitFor(() -> jobs.jobs.size() == 1);
        assertTrue(texts(jobs.rootView).containsAll(java.util.List.of("Sales assistant", "Aden Mall")));
    }

    /** Job 12: the offers of all places, a page more at the list's end. */
    @Test
    public void offersOfAllPlacesInPages() throws Exception {
        for (int i = 1; i <= 10; i++) {
            server.store.add("offers", new JSONObject().put("title", "Deal " + i).put("place_id", 3));
        }
        tap(browse.rootView, "Offers");
        OfferListFragment offers = (OfferListFragment) browse.getChildFragmentManager().findFragmentByTag("2");
        waitFor(() -> !offers.offers.isEmpty());
        offers.recyclerView.scrollBy(0, 100000);
        waitFor(() -> texts(browse.rootView).contains("20% off family meals"));
        assertEquals(12, offers.offers.size());
    }
}
