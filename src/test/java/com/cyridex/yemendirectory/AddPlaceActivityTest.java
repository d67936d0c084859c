/*
 * Walks AddPlaceActivity's three steps (details, map, other) to create a place, then reopens it
 * for editing and checks what the server stores. A second test edits an existing place and expects
 * a suggestion row. pickImage, shared with other tests, answers the screen's pending ACTION_PICK
 * with a content uri whose bytes are a small JPEG.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyridex.yemendirectory.activities.AddPlaceActivity;
import com.cyridex.yemendirectory.activities.DetailsActivity;
import com.cyridex.yemendirectory.models.CategoryModel;
import com.cyridex.yemendirectory.models.PlaceModel;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import unnamed.AddPlaceFragment;
import unnamed.AddPlaceMapFragment;
import unnamed.AddPlaceOtherFragment;
import unnamed.CityPickerSheet;
import unnamed.MessageDialog;

public class AddPlaceActivityTest extends AppTest {

    /**
     * Returns the fragment currently in the step container, which is the step on screen.
     */
    private Fragment step(AddPlaceActivity add) {
        return add.getSupportFragmentManager().findFragmentById(R.id.activity_add_place_container);
    }

    /** A picked image as the system picker hands it back to the screen's launcher. */
    static void pickImage(Activity host) {
        // The host's latest activity started for a result must be the pick intent; this checks it,
        // then answers with RESULT_OK and the uri as data.
        Uri uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An 8x8 bitmap compressed at quality 90 gives real JPEG bytes for the uri.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        shadowOf(host.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(jpeg.toByteArray()));
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    // Job 24: a new place in three steps (required fields checked) is sent to places.php add_listing with its image.
    @Test
    public void addsAPlaceInThreeSteps() throws Exception {
        signIn();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Built through a controller rather than launch, so the screen can be paused and resumed
        // later; category 11 must end up stored as section_id.
        ActivityController<AddPlaceActivity> screen = Robolectric.buildActivity(AddPlaceActivity.class, new Intent(app, AddPlaceActivity.class)
                .putExtra("model", new PlaceModel(new CategoryModel(11, true, "Yemeni food")))).setup();
        AddPlaceActivity add = screen.get();
        AddPlaceFragment info = (AddPlaceFragment) step(add);
        info.nameEdit.setText("Bab Al-Yemen Grill");
        info.nextCard.performClick();
        // With only the name filled, next does not leave the first step.
        assertTrue(step(add) instanceof AddPlaceFragment);

        info.cityText.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The city sheet is a child fragment of the step, so the looper is idled first to attach
        // it.
        CityPickerSheet picker = (CityPickerSheet) info.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> picker.recyclerView.getChildCount() > 3);
        int cities = picker.cityAdapter.getItemCount();
        screen.pause().resume(); // the user leaves the app and comes back: the list is not doubled
        assertEquals(cities, picker.cityAdapter.getItemCount());
        picker.recyclerView.getChildAt(3).performClick();
        // The fourth city gives both the name and its phone prefix, Al Hudaydah and 03.
        assertEquals("Al Hudaydah 03", info.cityText.getText() + " " + info.phonePrefixText.getText());
        info.addressEdit.setText("Tahrir Square");
        info.phoneEdit.setText("253311");
        info.mobileEdit.setText("771555");
        info.nextCard.performClick();
        // A six-digit mobile, 771555, keeps the form on the first step.
        assertTrue(step(add) instanceof AddPlaceFragment);
        // Nine digits pass.
        info.mobileEdit.setText("771555666");
        info.whatsappEdit.setText("771555777");
        info.nextCard.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Previous, then next again, with the form as it was left.
        add.previousCard.performClick();
        assertEquals("771555777", info.whatsappEdit.getText().toString());
        info.nextCard.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // Next on the map step works without tapping the map.
        AddPlaceMapFragment map = (AddPlaceMapFragment) step(add);
        map.nextCard.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AddPlaceOtherFragment other = (AddPlaceOtherFragment) step(add);
        other.workingPartRadio.setChecked(true);
        other.sundayCheck.setChecked(true);
        // Sets opening hours of 9:00 to 17:30 for the partial working choice.
        other.setTime(9, 0, "start");
        other.setTime(17, 30, "end");
        // Back on the last step, then next again: the ticked day stays.
        add.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((AddPlaceMapFragment) step(add)).nextCard.performClick();
        // The step is looked up again rather than reusing the earlier reference.
        other = (AddPlaceOtherFragment) step(add);
        other.mondayCheck.setChecked(true);
        other.imageSelectorText.performClick();
        pickImage(add);
        // With Sunday and Monday ticked, working_days is stored below as [1,2].
        other.nextCard.performClick();
        waitFor(() -> add.getSupportFragmentManager().findFragmentByTag("") instanceof MessageDialog);
        List<JSONObject> mine = server.store.where("places", "name", "Bab Al-Yemen Grill");
        assertEquals(1, mine.size());
        assertEquals(11, mine.get(0).getInt("section_id"));
        assertEquals("771555666", mine.get(0).getString("mobile1"));
        // The uploaded image is stored as a path under /images/.
        assertTrue(mine.get(0).getString("logo").startsWith("/images/"));
        // The prefix is prepended to the landline, so 03 plus 253311 gives 03253311, and the
        // whatsapp field gets 967 in front, giving 967771555777.
        assertEquals("03253311", mine.get(0).getString("phone1"));
        assertEquals("967771555777 [1,2]", mine.get(0).getString("whatsapp") + " " + mine.get(0).getString("working_days"));

        // The owner's place shows under its city; editing opens the six-digit phone and keeps it, and a cleared mobile is cleared.
        DetailsActivity details = launch(new Intent(app, DetailsActivity.class).putExtra("place_id", mine.get(0).getInt("id")), DetailsActivity.class);
        // Waits for the page to be filled before reading its texts; the city and address are shown
        // joined by a dash.
        waitFor(() -> details.mainLayout.getVisibility() == View.VISIBLE);
        assertTrue(texts(details.mainLayout).contains("Al Hudaydah - Tahrir Square"));
        details.editLayout.performClick();
        AddPlaceActivity edit = (AddPlaceActivity) follow();
        AddPlaceFragment form = (AddPlaceFragment) step(edit);
        // The edit form shows the landline without the prefix it was stored with.
        assertEquals("253311", form.phoneEdit.getText().toString());
        // Clearing the mobile here must clear mobile1 on the server.
        form.mobileEdit.setText("");
        form.nextCard.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((AddPlaceMapFragment) step(edit)).nextCard.performClick();
        ((AddPlaceOtherFragment) step(edit)).nextCard.performClick();
        waitFor(() -> edit.getSupportFragmentManager().findFragmentByTag("") instanceof MessageDialog);
        // The same row object is read again: the landline keeps its prefixed value, mobile1 is
        // empty and whatsapp is unchanged, so the joined string starts with a space.
        assertEquals("03253311", mine.get(0).getString("phone1"));
        assertEquals(" 967771555777", mine.get(0).getString("mobile1") + " " + mine.get(0).getString("whatsapp"));
    }

    // Job 24: editing a place from its page sends place_edit_suggestion with the form as filled in.
    @Test
    public void suggestsAnEdit() throws Exception {
        signIn();
        DetailsActivity details = launch(new Intent(app, DetailsActivity.class).putExtra("place_id", 1), DetailsActivity.class);
        waitFor(() -> details.place.getName() != null);
        details.editLayout.performClick();
        AddPlaceActivity edit = (AddPlaceActivity) follow();
        AddPlaceFragment info = (AddPlaceFragment) step(edit);
        // The edit form opens filled with the place's current name.
        assertEquals("Al-Shaibani Restaurant", info.nameEdit.getText().toString());
        info.nameEdit.setText("Al-Shaibani Grill");
        info.nextCard.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((AddPlaceMapFragment) step(edit)).nextCard.performClick();
        ((AddPlaceOtherFragment) step(edit)).nextCard.performClick();
        waitFor(() -> edit.getSupportFragmentManager().findFragmentByTag("") instanceof MessageDialog);
        // The change arrives as the first row of suggestions, carrying place 1 and the new name.
        JSONObject suggestion = server.store.table("suggestions").get(0);
        assertEquals(1, suggestion.getInt("place_id"));
        assertEquals("Al-Shaibani Grill", suggestion.getString("name"));
    }
}
