/*
 * Tests the place details screen against seed places 1 and 2. open starts the screen with a
 * place_id extra and waits until its main layout is shown. next reads and consumes the last intent
 * the app started. row taps a contact row and returns the selection sheet it shows. The first test
 * follows each row and toolbar action to the intent or sheet it produces. The second, signed in,
 * toggles the favourite, posts a review, and opens the reviews list, the image sheet and the edit
 * screen.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import com.cyridex.yemendirectory.activities.AddPlaceActivity;
import com.cyridex.yemendirectory.activities.DetailsActivity;
import com.cyridex.yemendirectory.activities.MapActivity;
import com.cyridex.yemendirectory.activities.OffersActivity;
import com.cyridex.yemendirectory.activities.ReviewsActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.AddImageBottomSheet;
import unnamed.AddReviewBottomSheet;
import unnamed.CategoryBottomSheet;
import unnamed.MessageDialog;
import unnamed.SelectionDialog;

public class DetailsActivityTest extends AppTest {
    private DetailsActivity open(int placeId) {
        DetailsActivity details = launch(new Intent(app, DetailsActivity.class).putExtra("place_id", placeId), DetailsActivity.class);
        waitFor(() -> details.mainLayout.getVisibility() == View.VISIBLE);
        return details;
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * The sheet is added under the empty tag, so findFragmentByTag("") returns it; idling first
     * lets the fragment transaction commit.
     */
    private SelectionDialog row(DetailsActivity details, View row) {
        row.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (SelectionDialog) details.getSupportFragmentManager().findFragmentByTag("");
    }

    /** Job 17: the fetched place's info; contact rows act through the selection sheet and log statistics; toolbar and rows open the rest. */
    @Test
    public void showsThePlaceAndActsOnItsRows() {
        DetailsActivity details = open(2);
        assertTrue(texts(details.mainLayout).containsAll(java.util.Arrays.asList("Aden Mall", "02231234", "https://mall.example", "Products")));

        // Calling from the phone sheet starts an intent whose data is the number with the tel
        // scheme.
        row(details, details.phoneLayout).callLayout.performClick();
        assertEquals("tel:02231234", next().getDataString());
        SelectionDialog website = row(details, details.websiteLayout);
        website.copyLayout.performClick();
        assertEquals("https://mall.example", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        // Each contact action logs one stat row. After the call and the copy there are two, and
        // the second, from the website copy, has type 8.
        waitFor(() -> server.store.table("stats").size() == 2);
        assertEquals(8, server.store.table("stats").get(1).optInt("type"));

        details.actionBarHelper.actionImage.performClick();
        // Sharing wraps the send intent in a chooser, and the shared text carries the place's
        // name.
        assertTrue(next().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT).contains("Aden Mall"));
        details.actionBarHelper.contactView.performClick();
        assertEquals(Intent.ACTION_INSERT, next().getAction());
        details.categoryLayout.performClick();
        assertTrue(details.getSupportFragmentManager().findFragmentByTag("") instanceof CategoryBottomSheet);

        details.locationButton.performClick();
        Intent map = next();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        // The latitude is compared with a 1e-9 tolerance because it travels as a double extra.
        assertEquals(12.8005, map.getDoubleExtra("latitude", 0), 1e-9);
        details.offersLayout.performClick();
        assertEquals(OffersActivity.class.getName(), next().getComponent().getClassName());
        details.productsLayout.performClick();
        assertEquals("Products", next().getStringExtra("place_menu_title"));
        // This place has no ad: a tap on the empty ad image does nothing.
        details.adImage.performClick();
        // next returns null here because the tap started nothing.
        assertNull(next());
    }

    /** Job 17: a member toggles the favourite on the server; reviews, review and image sheets, edit. */
    @Test
    public void favouriteReviewsAndEdit() throws Exception {
        signIn();
        // Three reviews are added for place 1, yet the screen shows four, so the seed already
        // holds one for this place.
        for (int i = 0; i < 3; i++)
            server.store.add("reviews", new JSONObject().put("place_id", 1).put("member_id", 1).put("rank", 3).put("comment", "Visit " + i));
        DetailsActivity details = open(1);
        // A listed place that is not public shows its stars and review count.
        assertEquals(View.VISIBLE, details.starsLayout.getVisibility());
        assertTrue(texts(details.mainLayout).contains("(4 reviews)"));
        // The ad image of place 1 loads asynchronously; waiting for its drawable keeps the later
        // steps from racing it.
        waitFor(() -> details.adImage.getDrawable() != null);

        details.actionBarHelper.favoriteImage.performClick();
        // Each tap sends a request and flips the flag only after the answer, so the server's
        // favourites table is checked after each wait: one row, then none.
        waitFor(() -> details.place.isFavorite());
        assertEquals(1, server.store.where("favorites", "place_id", 1).size());
        details.actionBarHelper.favoriteImage.performClick();
        waitFor(() -> !details.place.isFavorite());
        assertTrue(server.store.where("favorites", "place_id", 1).isEmpty());

        details.reviewsAddLayout.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AddReviewBottomSheet review = (AddReviewBottomSheet) details.getSupportFragmentManager().findFragmentByTag("");
        review.submitText.performClick();
        // Submitting with no star chosen is refused with a toast and sends nothing.
        assertEquals(app.getString(R.string.review_add_warning_rank), ShadowToast.getTextOfLatestToast());
        // Index 3 is the fourth star, so the stored rank is 4.
        review.starImages[3].performClick();
        review.commentEdit.setText("Good food");
        review.submitText.performClick();
        // Once the server accepts the review, a MessageDialog appears under the same empty tag.
        waitFor(() -> details.getSupportFragmentManager().findFragmentByTag("") instanceof MessageDialog);
        assertEquals(4, server.store.select("reviews", r -> r.optString("comment").equals("Good food")).get(0).optInt("rank"));

        details.reviewsMoreLayout.performClick();
        ReviewsActivity reviews = (ReviewsActivity) follow();
        // Five reviews: the four shown before plus the one just posted.
        waitFor(() -> reviews.reviews.size() == 5);
        assertTrue(texts(reviews.listRecycler).contains("Good food"));

        details.imagesAddLayout.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(details.getSupportFragmentManager().findFragmentByTag("") instanceof AddImageBottomSheet);
        details.editLayout.performClick();
        assertEquals(AddPlaceActivity.class.getName(), next().getComponent().getClassName());
    }
}
