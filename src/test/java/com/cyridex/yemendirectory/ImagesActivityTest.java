/*
 * Puts twelve photos for place 1 into the store, opens ImagesActivity for that place and scrolls
 * its grid to load further pages. It then opens a picture in ImageViewerActivity and closes it
 * with its X button.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.cyridex.yemendirectory.activities.ImageViewerActivity;
import com.cyridex.yemendirectory.activities.ImagesActivity;

import org.json.JSONObject;
import org.junit.Test;

public class ImagesActivityTest extends AppTest {
    /** Job 19: a place's pictures page by page in the grid; a picture opens in the viewer, X closes it. */
    @Test
    public void pagesPicturesAndOpensTheViewer() throws Exception {
        for (int i = 0; i < 12; i++)
            server.store.add("photos", new JSONObject().put("place_id", 1).put("member_id", 1).put("image", "/images/1.jpg").put("image_thumb", "/images/1.jpg"));
        ImagesActivity images = launch(new Intent(app, ImagesActivity.class).putExtra("place_id", 1), ImagesActivity.class);
        waitFor(() -> !images.images.isEmpty());
        images.recyclerView.scrollBy(0, 100000);
        // The twelve stored photos end up as 13 entries in images. Waiting for loading to be false
        // keeps the child count from being read in the middle of a fetch.
        waitFor(() -> images.images.size() == 13 && !images.loading);
        assertEquals(13, images.recyclerView.getChildCount());

        images.recyclerView.getChildAt(0).performClick();
        ImageViewerActivity viewer = (ImageViewerActivity) follow();
        // The stored relative path /images/1.jpg must be resolved against server.baseUrl() before
        // it reaches the viewer.
        assertTrue(viewer.imageUrl.startsWith(server.baseUrl() + "images/"));
        assertEquals(View.GONE, viewer.dividerView.getVisibility());
        viewer.closeImage.performClick();
        // closeImage finishes the viewer straight away, with no looper idling needed.
        assertTrue(viewer.isFinishing());
    }
}
