/*
 * Follows an owner from the list of places they added to that place's dashboard. It seeds one
 * place owned by member 1, with a visit count and one review. It then checks the figures the
 * dashboard shows, adds an offer with an image through AddProductDialog and reads the offer back
 * from the server's store. Last, it checks that the event card and the support entry open their
 * screens with the place's id.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.cyridex.yemendirectory.activities.AddEventActivity;
import com.cyridex.yemendirectory.activities.ManagedActivity;
import com.cyridex.yemendirectory.activities.PlacesAddedActivity;
import com.cyridex.yemendirectory.activities.SupportActivity;

import org.json.JSONObject;
import org.junit.Test;

import unnamed.AddProductDialog;
import unnamed.MessageDialog;

public class PlacesAddedActivityTest extends AppTest {
    // Job 26: my added places → the owner dashboard: an offer is added; event and support open.
    @Test
    public void managesAnAddedPlace() throws Exception {
        signIn();
        // The image permission is granted beforehand, so picking the offer image goes straight to
        // the picker instead of stopping at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        int id = server.store.add("places", new JSONObject().put("name", "Hadda Grill").put("section_id", 11)
                .put("city_id", 1).put("address", "Hadda Street").put("member_id", 1).put("visits", 7)).getInt("id");
        server.store.add("reviews", new JSONObject().put("place_id", id).put("rank", 4));
        PlacesAddedActivity added = launch(PlacesAddedActivity.class);
        waitFor(() -> added.listRecycler.getChildCount() > 0);
        assertTrue(texts(added.listRecycler).contains("Hadda Grill"));
        added.listRecycler.getChildAt(0).performClick();
        ManagedActivity managed = (ManagedActivity) follow();
        // The address is shown after the city name in brackets: city_id 1 appears as [Sana'a].
        assertTrue(texts(managed.getWindow().getDecorView()).contains("[Sana'a] Hadda Street"));
        assertTrue(texts(managed.getWindow().getDecorView()).containsAll(java.util.List.of("Visits: 7", "Reviews: 1")));
        assertEquals(4, managed.place.getRanked());

        managed.offerCard.performClick();
        AddProductDialog offer = (AddProductDialog) managed.getSupportFragmentManager().findFragmentByTag("");
        // Idling the main looper lets the dialog create its views before selectorText and the
        // edits are used.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        offer.selectorText.performClick();
        AddPlaceActivityTest.pickImage(managed);
        offer.titleEdit.setText("Family dinner");
        offer.detailsEdit.setText("Four meals for the price of three.");
        offer.submitText.performClick();
        // Waiting for the MessageDialog makes the submit finish before the server's offers table
        // is read; the uploaded image must then be stored under /images/.
        waitFor(() -> managed.getSupportFragmentManager().findFragmentByTag("") instanceof MessageDialog);
        JSONObject stored = server.store.where("offers", "place_id", id).get(0);
        assertEquals("Family dinner", stored.getString("title"));
        assertTrue(stored.getString("image").startsWith("/images/"));

        managed.eventCard.performClick();
        Intent event = shadowOf(app).getNextStartedActivity();
        assertEquals(AddEventActivity.class.getName(), event.getComponent().getClassName());
        assertEquals(id, event.getIntExtra("place_id", 0));
        managed.supportLayout.performClick();
        assertEquals(SupportActivity.class, follow().getClass());
    }
}
