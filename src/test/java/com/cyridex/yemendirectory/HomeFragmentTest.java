/*
 * Checks the home tab of MainActivity: banners and sections load, a section tap opens
 * PlacesActivity with its places, and the search box switches to the search tab. Fragments are
 * looked up by tag, the home tab under "0" and the search tab under "2".
 * ModelParser.parseDirectory is also called directly to show how sections are built from the lists
 * it is given.
 */
package com.cyridex.yemendirectory;

import static com.cyridex.yemendirectory.MainActivityTest.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.cyridex.yemendirectory.activities.MainActivity;
import com.cyridex.yemendirectory.activities.PlacesActivity;
import com.cyridex.yemendirectory.models.SectionModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

import unnamed.HomeFragment;
import unnamed.ModelParser;
import unnamed.SearchFragment;

public class HomeFragmentTest extends AppTest {
    /** Job 10: the home tab shows the banners and sections; a section opens its places; the search box hands over to the search tab. */
    @Test
    public void sectionsOpenPlacesAndSearchHandsOver() throws Exception {
        MainActivity main = launch(MainActivity.class);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("0");
        waitFor(() -> texts(home.rootView).contains("Hotels"));
        assertEquals(2, home.sliderAdapter.getItemCount());
        // A directory with a single list still gets the two fixed sections, after it.
        List<SectionModel> one = ModelParser.parseDirectory(main, new JSONObject().put("lists",
                new JSONArray().put(new JSONObject().put("list_type", 5)))).getSectionsArrayList();
        // For one list of type 5 the section types come out as 5, 6, 7.
        assertEquals(List.of(5, 6, 7), one.stream().map(SectionModel::getType).toList());

        // tap idles the looper and clicks the nearest clickable ancestor of the "Hotels" text.
        tap(home.rootView, "Hotels");
        Activity places = follow();
        assertEquals(PlacesActivity.class, places.getClass());
        waitFor(() -> texts(places.getWindow().getDecorView()).contains("Gold Mohur Hotel"));

        // Searching from home must move the bottom navigation to item 2 and prefill keywordEdit.
        // The search fragment then runs the search itself and shows its result.
        home.searchEdit.setText("coffee");
        home.searchImage.performClick();
        SearchFragment search = (SearchFragment) main.getSupportFragmentManager().findFragmentByTag("2");
        assertEquals(2, main.bottomNavigation.getCurrentItem());
        assertEquals("coffee", search.keywordEdit.getText().toString());
        waitFor(() -> texts(search.rootView).contains("Taiz Coffee House"));
    }
}
