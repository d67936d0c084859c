package com.cyridex.yemendirectory;

import static com.cyridex.yemendirectory.MainActivityTest.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.cyridex.yemendirectory.activities.MainActivity;
import com.cyridex.yemendirectory.activities.PlacesActivity;

import org.junit.Test;

import unnamed.HomeFragment;
import unnamed.SearchFragment;

public class HomeFragmentTest extends AppTest {
    /** Job 10: the home tab shows the banners and sections; a section opens its places; the search box hands over to the search tab. */
    @Test
    public void sectionsOpenPlacesAndSearchHandsOver() {
        MainActivity main = launch(MainActivity.class);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("0");
        waitFor(() -> texts(home.rootView).contains("Hotels"));
        assertEquals(2, home.sliderAdapter.getItemCount());

        tap(home.rootView, "Hotels");
        Activity places = follow();
        assertEquals(PlacesActivity.class, places.getClass());
        waitFor(() -> texts(places.getWindow().getDecorView()).contains("Gold Mohur Hotel"));

        home.searchEdit.setText("coffee");
        home.searchImage.performClick();
        SearchFragment search = (SearchFragment) main.getSupportFragmentManager().findFragmentByTag("2");
        assertEquals(2, main.bottomNavigation.getCurrentItem());
        assertEquals("coffee", search.keywordEdit.getText().toString());
        waitFor(() -> texts(search.rootView).contains("Taiz Coffee House"));
    }
}
