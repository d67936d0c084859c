/*
 * Checks that the home sections and the events tab store a good server answer in the Room lists
 * table and show it again once the server is stopped. The shared helper runs one online launch,
 * which must store the marker text under the given key. It then stops the server, launches again
 * and counts the no-connection toasts that the screen's failed requests give. Each test first puts
 * its marker into the server's store.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyridex.yemendirectory.activities.MainActivity;
import com.cyridex.yemendirectory.singletons.RoomDB;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

/** Job 37: screens that cache store each good answer and show the stored one first;
 * a failed request then leaves it on screen with a toast. */
public class OfflineCacheTest extends AppTest {

    /** Opens the screen twice: online (the answer is stored under key), then with the server down, when
     * each of the screen's failed requests (toasts) is told. */
    private void storedAndShownOffline(int key, String marker, int toasts, Consumer<MainActivity> open) {
        MainActivity first = launch(MainActivity.class);
        open.accept(first);
        // Waiting for the marker on screen makes sure the answer has arrived before the stored
        // copy is read back from the dao.
        waitFor(() -> texts(first.getWindow().getDecorView()).contains(marker));
        assertTrue(RoomDB.getInstance(app).getListsDao().getData(key).contains(marker));

        server.stop();
        MainActivity second = launch(MainActivity.class);
        open.accept(second);
        // The wait is for the exact count, not for any toast, so every request of the screen has
        // failed before the screen is checked. Home alone gives 1 toast, and home followed by the
        // events tab gives 2.
        waitFor(() -> ShadowToast.shownToastCount() == toasts);
        // the failure is told with a toast; the stored content stays, not covered by the no-connection state
        assertEquals(app.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());
        assertTrue(texts(second.getWindow().getDecorView()).contains(marker));
        assertNull(second.findViewById(R.id.view_other));
    }

    @Test
    public void homeSections() throws Exception {
        signIn();
        server.store.byId("sections", 1).put("title", "Stored restaurants");
        storedAndShownOffline(1, "Stored restaurants", 1, main -> { });
    }

    @Test
    public void browseEvents() throws Exception {
        signIn();
        server.store.byId("events", 1).put("title", "Stored festival");
        // home's answer first (stored, so home too keeps its content offline), then the events tab
        storedAndShownOffline(2, "Stored festival", 2, main -> {
            // Home must show its sections before the tab switch, so that home's request is
            // answered and counted ahead of the events request.
            waitFor(() -> texts(main.getWindow().getDecorView()).contains("Sections"));
            main.onTabSelected(1, false);
        });
    }
}
