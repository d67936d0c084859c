/*
 * Tests the event details screen for seed event 1, after a url is added to the event on the
 * server. It waits until the details are bound and the map fragment holds a marker, then checks
 * the texts and the linked place. The phone row opens the selection sheet and the link row opens
 * an intent for the url. The calendar row starts an edit intent with the title and a future begin
 * time, and share wraps a send intent in a chooser.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyridex.yemendirectory.activities.DetailsEventActivity;

import org.junit.Test;

import unnamed.SelectionDialog;

public class DetailsEventActivityTest extends AppTest {
    // Job 29: an event's details with its map point, phone, link, calendar entry and share text.
    @Test
    public void showsAnEventAndItsActions() throws Exception {
        server.store.byId("events", 1).put("url", "https://festival.example");
        DetailsEventActivity details = launch(new Intent(app, DetailsEventActivity.class).putExtra("event_id", 1), DetailsEventActivity.class);
        // Both conditions are needed because the map marker arrives separately from the text
        // binding.
        waitFor(() -> details.mainLayout.getVisibility() == View.VISIBLE && !details.mapFragment.map.markers.isEmpty());
        assertTrue(texts(details.mainLayout).contains("Food festival"));
        // The address line shows the city in brackets before the street.
        assertTrue(texts(details.mainLayout).contains("[Sana'a] Hadda Street"));
        assertTrue(texts(details.placeRecycler).contains("Al-Shaibani Restaurant"));

        details.phoneLayout.performClick();
        assertTrue(details.getSupportFragmentManager().findFragmentByTag("") instanceof SelectionDialog);
        details.urlLayout.performClick();
        assertEquals(Uri.parse("https://festival.example"), shadowOf(app).getNextStartedActivity().getData());
        details.calendarLayout.performClick();
        Intent calendar = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, calendar.getAction());
        assertEquals("Food festival", calendar.getStringExtra("title"));
        // The seed event's begin time must lie after the current clock for this check to pass.
        assertTrue(calendar.getLongExtra("beginTime", 0) > System.currentTimeMillis());
        details.shareLayout.performClick();
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Tasting of Yemeni dishes."));
    }
}
