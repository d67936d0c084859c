/*
 * Tests the search tab and the standalone search screen against the test server. The first test
 * refuses an empty keyword, then picks a city and a category through their dialogs. It then
 * searches, scrolls to load the second page of eleven results and opens one result. The second
 * test starts SearchActivity with a keyword and a section and expects only that section's matches,
 * then checks that a SearchFragment made without arguments starts with an empty keyword.
 */
package com.cyridex.yemendirectory;

import static com.cyridex.yemendirectory.MainActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.cyridex.yemendirectory.activities.DetailsActivity;
import com.cyridex.yemendirectory.activities.MainActivity;
import com.cyridex.yemendirectory.activities.SearchActivity;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

import unnamed.SearchFragment;

public class SearchFragmentTest extends AppTest {
    /** Job 13: keyword, city and category go to search.php; results page at the list's end; a result opens the place. */
    @Test
    public void searchesByKeywordCityAndCategoryInPages() throws Exception {
        for (int i = 1; i <= 11; i++) {
            server.store.add("places", new JSONObject().put("name", "Shop " + i).put("section_id", 4).put("city_id", 1));
        }
        MainActivity main = launch(MainActivity.class);
        // The third bottom tab shows the search fragment, which is added under the tag "2".
        main.bottomNavigation.getChildAt(2).performClick();
        SearchFragment search = (SearchFragment) main.getSupportFragmentManager().findFragmentByTag("2");

        search.submitText.performClick();
        assertEquals(app.getString(R.string.search_warning), search.keywordEdit.getError().toString());
        // An empty keyword is refused on the spot: the edit shows the warning, and the server log
        // holds no get_search request.
        assertFalse(server.store.log.toString().contains("get_search"));

        search.cityLayout.performClick();
        tap(search.cityDialog.getDialog().getWindow().getDecorView(), "Sana'a");
        search.categoryLayout.performClick();
        // The category dialog loads its categories from the server, so the test waits for them
        // before tapping one.
        waitFor(() -> search.categoryDialog.categories != null && !search.categoryDialog.categories.isEmpty());
        tap(search.categoryDialog.getDialog().getWindow().getDecorView(), "Shopping");
        assertEquals("Sana'a Shopping", search.cityText.getText() + " " + search.categoryText.getText());
        search.keywordEdit.setText("shop");
        search.submitText.performClick();
        waitFor(() -> !search.places.isEmpty());
        search.placeRecycler.scrollBy(0, 100000);
        // Eleven shops match. Scrolling to the end loads the second page, and the wait also
        // requires the eleventh entry to be non-null before a result is tapped.
        waitFor(() -> search.places.size() == 11 && search.places.get(10) != null);

        tap(search.rootView, "Shop 1");
        assertEquals(DetailsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 13: the search screen outside the tabs, as a section's places open it, searches its keyword in that section at once. */
    @Test
    public void searchActivitySearchesTheSectionAtOnce() {
        Intent intent = new Intent(app, SearchActivity.class).putExtra("keyword", "al")
                .putExtra("section_id", 2).putExtra("section_title", "Health");
        SearchActivity activity = launch(intent, SearchActivity.class);
        // Searching "al" in section 2 must show the hospital and the pharmacy but not the
        // restaurant, so the section filter is applied on the first search.
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("Al-Thawra Hospital"));
        assertTrue(texts(activity.getWindow().getDecorView()).containsAll(List.of("Health", "Al-Nahdi Pharmacy")));
        assertFalse(texts(activity.getWindow().getDecorView()).contains("Al-Shaibani Restaurant"));

        // Made without arguments, the screen opens empty.
        SearchFragment bare = new SearchFragment();
        // The looper is idled so that the fragment's views exist before keywordEdit is read.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.activity_search_container, bare, null).commit();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("", bare.keywordEdit.getText().toString());
    }
}
