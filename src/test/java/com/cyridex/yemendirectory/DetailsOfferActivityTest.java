/*
 * Tests the offer details screen for seed offer 1 after one picture is added to its stored images,
 * which gives the carousel two pages. It checks the title, text and place row. It also checks that
 * the share text holds the server's share link for the offer and that tapping the place row starts
 * the place details screen.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyridex.yemendirectory.activities.DetailsActivity;
import com.cyridex.yemendirectory.activities.DetailsOfferActivity;

import org.json.JSONObject;
import org.junit.Test;

public class DetailsOfferActivityTest extends AppTest {
    /** Job 22: the offer with its picture carousel and dots, its place row, and sharing. */
    @Test
    public void showsCarouselPlaceAndShares() throws Exception {
        JSONObject picture = new JSONObject().put("image", "/images/1.jpg").put("image_thumb", "/images/1.jpg");
        // The picture is appended to the server's array in place; the offer already carried one
        // image, so the carousel holds two.
        server.store.byId("offers", 1).getJSONArray("images").put(picture);
        DetailsOfferActivity offer = launch(new Intent(app, DetailsOfferActivity.class).putExtra("offer_id", 1), DetailsOfferActivity.class);
        waitFor(() -> offer.mainLayout.getVisibility() == View.VISIBLE);
        assertTrue(texts(offer.mainLayout).containsAll(java.util.Arrays.asList("20% off family meals", "Every Friday.", "Al-Shaibani Restaurant")));
        assertEquals(2, offer.imagesRecycler.getChildCount());

        offer.titleBar.actionImage.performClick();
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        // The share link is built on the api_link base, so it follows whichever server the
        // preferences point at.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(server.baseUrl() + "share/offer/1"));

        offer.placeRecycler.getChildAt(0).performClick();
        assertEquals(DetailsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
