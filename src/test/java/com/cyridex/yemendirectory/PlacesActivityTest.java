/*
 * Drives one section's places screen against the test server, checking the list, the city filter,
 * the hand-off to search, the banner ad, the add-place card, paging and opening a row. The open
 * helper launches the screen with section_id and a fixed title and waits until the first places
 * have arrived, so each test starts from a filled list. Each step then checks the screen's fields
 * after a wait, or the next intent the application recorded.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.cyridex.yemendirectory.activities.AddPlaceActivity;
import com.cyridex.yemendirectory.activities.DetailsActivity;
import com.cyridex.yemendirectory.activities.DetailsAdActivity;
import com.cyridex.yemendirectory.activities.PlacesActivity;
import com.cyridex.yemendirectory.activities.SearchActivity;
import com.cyridex.yemendirectory.models.PlaceModel;

import org.json.JSONObject;
import org.junit.Test;

import unnamed.CityPickerSheet;
import unnamed.FirstDialog;

public class PlacesActivityTest extends AppTest {
    private PlacesActivity open(int sectionId) {
        Intent intent = new Intent(app, PlacesActivity.class).putExtra("section_id", sectionId).putExtra("section_title", "Restaurants");
        PlacesActivity places = launch(intent, PlacesActivity.class);
        waitFor(() -> !places.places.isEmpty());
        return places;
    }

    /** Job 16: a section's places by city; search, banner ad, add-place card; a row opens the place. */
    @Test
    public void listsFiltersSearchesAndAdds() throws Exception {
        PlacesActivity places = open(1);
        assertTrue(texts(places.listRecycler).contains("Al-Shaibani Restaurant"));
        assertTrue(texts(places.listRecycler).contains("Taiz Coffee House"));

        places.titleBar.actionImage.performClick();
        CityPickerSheet picker = places.cityPicker;
        waitFor(() -> picker.recyclerView.getChildCount() > 1);
        // The picker row for city 3 is looked up in its loaded list, not assumed, because the
        // server gives the order. If city 3 were absent, taiz would stay 0 and the first row would
        // be tapped.
        int taiz = 0;
        for (int i = 0; i < picker.cities.size(); i++) if (picker.cities.get(i).getId() == 3) taiz = i;
        picker.recyclerView.getChildAt(taiz).performClick();
        // Both conditions are needed: cityId shows the pick was taken, and the missing restaurant
        // shows the list was reloaded for that city.
        waitFor(() -> places.cityId == 3 && !texts(places.listRecycler).contains("Al-Shaibani Restaurant"));

        places.searchEdit.setText("  mandi ");
        places.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The keyword is passed on trimmed: "  mandi " arrives as "mandi", together with the
        // screen's section id.
        assertEquals("mandi", search.getStringExtra("keyword"));
        assertEquals(1, search.getIntExtra("section_id", 0));

        waitFor(() -> places.adImage.getDrawable() != null);
        places.adImage.performClick();
        assertEquals(DetailsAdActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        places.buttonLayout.performClick();
        // Signed out, the card only shows a FirstDialog under the empty tag. After signIn the same
        // click starts AddPlaceActivity with a PlaceModel whose category id is the section's.
        assertTrue(places.getSupportFragmentManager().findFragmentByTag("") instanceof FirstDialog);
        signIn();
        places.buttonLayout.performClick();
        Intent add = shadowOf(app).getNextStartedActivity();
        assertEquals(AddPlaceActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(1, ((PlaceModel) add.getSerializableExtra("model")).getCategoryModel().getId());
    }

    /** Job 16: paging appends the next page at the list's end and stops at the last page; a row opens its place. */
    @Test
    public void pagesToTheEnd() throws Exception {
        // These twelve places, together with the seeded ones, must fill exactly two pages: after
        // one scroll to the end the list holds 16 and maxPage is 2.
        for (int i = 0; i < 12; i++)
            server.store.add("places", new JSONObject().put("name", "Grill " + i).put("section_id", 11).put("city_id", 1).put("status", 1));
        PlacesActivity places = open(1);
        places.listRecycler.scrollBy(0, 100000);
        waitFor(() -> places.page == 2 && !places.loading);
        assertEquals(2, places.maxPage);
        assertEquals(16, places.places.size());
        // A second scroll on the last page must not load a third page. Idling the looper lets any
        // such load run before page is checked, and no null entry may be left behind in the list.
        places.listRecycler.scrollBy(0, 100000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, places.page);
        assertFalse(places.places.contains(null));

        // A row opens the place at once with the row's own data, reviews included.
        places.listRecycler.getChildAt(0).performClick();
        DetailsActivity details = (DetailsActivity) follow();
        assertTrue(texts(details.mainLayout).contains("Best saltah in town."));
    }
}
