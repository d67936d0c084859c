package com.cyridex.yemendirectory;

import static org.junit.Assert.assertTrue;

import com.cyridex.yemendirectory.activities.MainActivity;
import com.cyridex.yemendirectory.singletons.RoomDB;

import org.junit.Test;

import java.util.function.Consumer;

/** Job 37: screens that cache store each good answer and show the stored one first. */
public class OfflineCacheTest extends AppTest {

    /** Opens the screen twice: online (the answer is stored under key), then with the server down. */
    private void storedAndShownOffline(int key, String marker, Consumer<MainActivity> open) {
        MainActivity first = launch(MainActivity.class);
        open.accept(first);
        waitFor(() -> texts(first.getWindow().getDecorView()).contains(marker));
        assertTrue(RoomDB.getInstance(app).getListsDao().getData(key).contains(marker));

        server.stop();
        MainActivity second = launch(MainActivity.class);
        open.accept(second);
        waitFor(() -> texts(second.getWindow().getDecorView()).contains(marker));
    }

    @Test
    public void homeSections() throws Exception {
        signIn();
        server.store.byId("sections", 1).put("title", "Stored restaurants");
        storedAndShownOffline(1, "Stored restaurants", main -> { });
    }

    @Test
    public void browseEvents() throws Exception {
        signIn();
        server.store.byId("events", 1).put("title", "Stored festival");
        storedAndShownOffline(2, "Stored festival", main -> main.onTabSelected(1, false));
    }
}
