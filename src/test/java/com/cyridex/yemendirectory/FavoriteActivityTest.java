/*
 * Checks that the favourites screen keeps what the server sent. The first visit lists the seed
 * restaurant once the answer arrives. A second visit with the server stopped shows it straight
 * after launch, so the list comes from local storage.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertTrue;

import com.cyridex.yemendirectory.activities.FavoriteActivity;

import org.json.JSONObject;
import org.junit.Test;

public class FavoriteActivityTest extends AppTest {
    /** Job 20: the server's favourites are listed and kept; the next visit shows the kept list before any answer. */
    @Test
    public void showsTheCachedListThenTheServers() throws Exception {
        signIn();
        server.store.add("favorites", new JSONObject().put("member_id", 1).put("place_id", 1));
        FavoriteActivity first = launch(FavoriteActivity.class);
        waitFor(() -> texts(first.recyclerView).contains("Al-Shaibani Restaurant"));

        server.stop();
        FavoriteActivity second = launch(FavoriteActivity.class);
        // There is no waitFor here: the check runs right after setup, before any request could
        // answer.
        assertTrue(texts(second.recyclerView).contains("Al-Shaibani Restaurant"));
    }
}
