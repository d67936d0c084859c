/*
 * Walks the sections screen from the full grid of four cards, through the search box, into a
 * section's subsections and on to the places of one subsection. Each screen is reached with
 * follow, so it is the activity the tap started, not one the test built.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyridex.yemendirectory.activities.CategoriesActivity;
import com.cyridex.yemendirectory.activities.PlacesActivity;

import org.junit.Test;

public class CategoriesActivityTest extends AppTest {
    /** Job 23: the sections grid, filtered as you type; a section with subs opens them, one without opens its places. */
    @Test
    public void filtersAndOpens() {
        CategoriesActivity sections = launch(CategoriesActivity.class);
        waitFor(() -> sections.recyclerView.getChildCount() == 4);

        // Typing "rest" leaves a single card, the section whose subsections include Yemeni food
        // and Cafes.
        sections.searchEdit.setText("rest");
        waitFor(() -> sections.recyclerView.getChildCount() == 1);
        sections.recyclerView.getChildAt(0).performClick();
        CategoriesActivity subs = (CategoriesActivity) follow();
        assertTrue(texts(subs.recyclerView).containsAll(java.util.Arrays.asList("Yemeni food", "Cafes")));

        // The second subsection card has no subsections of its own, so tapping it opens
        // PlacesActivity with section id 12.
        subs.recyclerView.getChildAt(1).performClick();
        PlacesActivity places = (PlacesActivity) follow();
        assertEquals(12, places.sectionId);
        waitFor(() -> texts(places.listRecycler).contains("Taiz Coffee House"));
    }
}
