/*
 * Tests the nearby tab, found under tag "3", with a location fix placed in
 * FusedLocationProviderClient.lastLocation. forgetFix clears that fix after each test so it cannot
 * leak into the next. Markers on googleMap and the places list are checked after category
 * filtering, paging, refresh and a return to the tab. The case with no fix at all is covered too.
 */
package com.cyridex.yemendirectory;

import static com.cyridex.yemendirectory.MainActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.view.View;

import com.cyridex.yemendirectory.activities.MainActivity;
import com.google.android.gms.location.FusedLocationProviderClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

import org.robolectric.shadows.ShadowToast;

import unnamed.NearbyFragment;

public class NearbyFragmentTest extends AppTest {
    @After
    public void forgetFix() {
        FusedLocationProviderClient.lastLocation = null;
    }

    /** Location on with a fix in Sana'a, the nearby tab opened from the main screen. */
    private NearbyFragment openAtFix() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location("fused");
        // The fix is 15.35, 44.20, and the kiosks added in the paging test sit at the same
        // latitude, just east of it.
        fix.setLatitude(15.35);
        fix.setLongitude(44.20);
        FusedLocationProviderClient.lastLocation = fix;
        MainActivity main = launch(MainActivity.class);
        // Child 3 of the bottom navigation is the nearby tab.
        main.bottomNavigation.getChildAt(3).performClick();
        NearbyFragment nearby = (NearbyFragment) main.getSupportFragmentManager().findFragmentByTag("3");
        return nearby;
    }

    /** Job 14: the device's fix → places near it as markers and a list; the category filter; the map type. */
    @Test
    public void placesNearTheFixByCategory() {
        NearbyFragment nearby = openAtFix();

        // Three markers appear, while the list stays GONE until List is tapped.
        waitFor(() -> nearby.googleMap != null && nearby.googleMap.markers.size() == 3);
        assertEquals(View.GONE, nearby.recyclerView.getVisibility());
        tap(nearby.rootView, "List");
        assertTrue(texts(nearby.recyclerView).contains("Al-Thawra Hospital"));

        nearby.categoryLayout.performClick();
        waitFor(() -> nearby.categoryDialog.categories != null && !nearby.categoryDialog.categories.isEmpty());
        // Health narrows the markers to two, with Al-Nahdi Pharmacy first.
        tap(nearby.categoryDialog.getDialog().getWindow().getDecorView(), "Health");
        waitFor(() -> nearby.googleMap.markers.size() == 2);
        assertEquals("Al-Nahdi Pharmacy", nearby.googleMap.markers.get(0).options.title);
        nearby.categoryLayout.performClick();
        // Hotels leaves nothing: the nearby_empty toast shows, and both the markers and the list
        // are empty.
        tap(nearby.categoryDialog.getDialog().getWindow().getDecorView(), "Hotels");
        waitFor(() -> app.getString(R.string.nearby_empty).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(nearby.googleMap.markers.isEmpty() && texts(nearby.recyclerView).isEmpty());

        nearby.mapTypeImage.performClick();
        // One press of the map type button moves mapType to 2.
        assertEquals(2, nearby.googleMap.delegate.mapType);
    }

    /** Job 14: after paging on, the refresh button and a return to the tab list each place once, from the first page. */
    @Test
    public void refreshAndReturnStartFromTheFirstPage() throws Exception {
        for (int i = 1; i <= 11; i++) {
            // Adding i / 1000.0 puts Kiosk i slightly east of the fix, for example Kiosk 11 at
            // 44.211.
            server.store.add("places", new JSONObject().put("name", "Kiosk " + i).put("latitude", 15.35).put("longitude", 44.20 + i / 1000.0));
        }
        NearbyFragment nearby = openAtFix();
        MainActivity main = (MainActivity) nearby.getActivity();
        // The first page gives 10 markers. Scrolling the list far past its end loads the next
        // page, taking the markers to 14.
        waitFor(() -> nearby.googleMap != null && nearby.googleMap.markers.size() == 10);
        tap(nearby.rootView, "List");
        nearby.recyclerView.scrollBy(0, 100000);
        waitFor(() -> nearby.googleMap.markers.size() == 14);

        // Refresh must drop back to the first page: markers leave 14 and places holds 10. Paging
        // again reaches 14, not 18, so no place is added twice.
        nearby.refreshImage.performClick();
        waitFor(() -> nearby.googleMap.markers.size() != 14);
        assertEquals(10, nearby.places.size());
        nearby.recyclerView.scrollBy(0, 100000);
        waitFor(() -> nearby.googleMap.markers.size() == 14);

        // Leaving for home and returning to tab 3 reloads from the first page, giving 10 places
        // again.
        main.bottomNavigation.getChildAt(0).performClick();
        main.bottomNavigation.getChildAt(3).performClick();
        waitFor(() -> !nearby.places.isEmpty());
        assertEquals(10, nearby.places.size());
    }

    /** Job 14: with location on but no fix yet, the server's message is shown and the map stays empty. */
    @Test
    public void noFixShowsTheServersMessage() {
        // The permission is granted but lastLocation stays null. The server's message therefore
        // arrives as a toast, and no markers are added.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = launch(MainActivity.class);
        main.bottomNavigation.getChildAt(3).performClick();
        NearbyFragment nearby = (NearbyFragment) main.getSupportFragmentManager().findFragmentByTag("3");
        waitFor(() -> "Your location is not known".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(nearby.googleMap.markers.isEmpty());
    }
}
