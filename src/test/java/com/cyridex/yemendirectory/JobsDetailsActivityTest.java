/*
 * Opens JobsDetailsActivity for job 2 after adding one ad (type 1, position 4) to server.store. It
 * then checks the job text, its place list, the ads carousel, the apply link and the share
 * chooser. The carousel's turn is driven by idling the main looper for 6 seconds instead of
 * waiting in real time.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyridex.yemendirectory.activities.JobsDetailsActivity;

import org.json.JSONObject;
import org.junit.Test;

import java.time.Duration;

public class JobsDetailsActivityTest extends AppTest {
    // Job 30: a job's details with its ads carousel (turning every 6 s), apply link and share text.
    @Test
    public void showsAJobWithCarouselApplyAndShare() throws Exception {
        server.store.add("ads", new JSONObject().put("type", 1).put("position", 4).put("title", "Careers fair").put("url", "https://fair.example"));
        JobsDetailsActivity details = launch(new Intent(app, JobsDetailsActivity.class).putExtra("job_id", 2), JobsDetailsActivity.class);
        // mainLayout becomes VISIBLE only once the job has loaded, so the text checks wait for it.
        waitFor(() -> details.mainLayout.getVisibility() == View.VISIBLE);
        assertTrue(texts(details.mainLayout).contains("Sales assistant"));
        assertTrue(texts(details.placeRecycler).contains("Aden Mall"));
        assertEquals(2, details.ads.size());
        // The carousel starts at position 0 and, after 6 seconds of looper time, must show
        // position 1.
        assertEquals(0, ((LinearLayoutManager) details.imagesRecycler.getLayoutManager()).findFirstVisibleItemPosition());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, ((LinearLayoutManager) details.imagesRecycler.getLayoutManager()).findFirstVisibleItemPosition());

        // Apply starts a view intent carrying the job's link.
        details.applyLayout.performClick();
        assertEquals(Uri.parse("https://mall.example/jobs"), shadowOf(app).getNextStartedActivity().getData());
        details.actionBarHelper.actionImage.performClick();
        // Share is wrapped in a chooser, so the real share intent is taken from EXTRA_INTENT, and
        // its EXTRA_TEXT must include the job title.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Sales assistant"));
    }
}
