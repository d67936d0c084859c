/*
 * Drives HistoryActivity against rows put into server.store and checks several behaviours: paging
 * through the signed-in member's saved searches, deleting one, running a search again from an
 * entry, and clearing everything, plus the empty state. Loading is asynchronous, so every check
 * first waits with waitFor on the activity's own fields (history, recyclerView, fetcher,
 * toolbarHelper). Assertions therefore run only once the list has reached the size the step
 * expects.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyridex.yemendirectory.activities.HistoryActivity;
import com.cyridex.yemendirectory.activities.SearchActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class HistoryActivityTest extends AppTest {
    // Job 32: pages of the member's searches; delete one, tap one to search again, clear all.
    @Test
    public void pagesDeletesSearchesAgainAndClears() throws Exception {
        signIn();
        for (int i = 1; i <= 12; i++)
            server.store.add("history", new JSONObject().put("member_id", 1).put("keyword", "word" + i).put("date", "2025-01-0" + (i % 9 + 1)));
        HistoryActivity history = launch(HistoryActivity.class);
        // Only 10 of the 12 rows arrive in the first page.
        waitFor(() -> history.history.size() == 10);
        assertEquals("word12", history.history.get(0).getKeyword());

        // Scrolling far past the end loads the next page. The second condition also waits until
        // slot 11 holds a real entry rather than null.
        history.recyclerView.scrollBy(0, 100000);
        waitFor(() -> history.history.size() == 12 && history.history.get(11) != null);
        assertEquals("word1", history.history.get(11).getKeyword());

        // Deleting the first row (word12) shows a toast. The main looper is then advanced 1 ms,
        // and the list must reload into a first page of 10 that now starts at word11.
        history.recyclerView.getChildAt(0).findViewById(R.id.item_history_delete_image).performClick();
        waitFor(() -> "The keyword was deleted".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        waitFor(() -> history.history.size() == 10);
        assertEquals("word11", history.history.get(0).getKeyword());

        // Tapping a row opens SearchActivity, and the store's log must record a get_search call to
        // search.php.
        history.recyclerView.getChildAt(0).performClick();
        assertEquals(SearchActivity.class, follow().getClass());
        waitFor(() -> server.store.log.contains("search.php get_search -> 0 "));

        // The toolbar action clears the whole history and finishes the activity, leaving the
        // history table empty.
        history.toolbarHelper.actionImage.performClick();
        waitFor(history::isFinishing);
        assertTrue(server.store.table("history").isEmpty());
    }

    @Test
    public void noHistoryShowsTheEmptyState() throws Exception {
        signIn();
        HistoryActivity history = launch(HistoryActivity.class);
        // With no rows, the fetcher builds otherView showing empty_history, and the clear action
        // is hidden as INVISIBLE.
        waitFor(() -> history.fetcher.otherView != null);
        assertTrue(texts(history.fetcher.otherView).contains(history.getString(R.string.empty_history)));
        assertEquals(android.view.View.INVISIBLE, history.toolbarHelper.actionImage.getVisibility());
    }
}
