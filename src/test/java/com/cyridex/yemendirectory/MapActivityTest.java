/*
 * Opens MapActivity from DetailsActivity for place 2 and checks the marker title, the camera
 * target and the map type toggling between 2 and 1. It also checks navigation: the button first
 * starts a google.navigation URI. Once checkActivities is on and only a browser resolves the web
 * map URI, the same button starts that web URI instead.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.cyridex.yemendirectory.activities.DetailsActivity;
import com.cyridex.yemendirectory.activities.MapActivity;
import com.google.android.gms.maps.CameraUpdate;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MapActivityTest extends AppTest {
    /** Job 18: the place's marker, the map type toggle, navigation hand-off (web map when no app takes it). */
    @Test
    public void markerTypeToggleAndNavigation() {
        Robolectric.buildActivity(MapActivity.class).create().get().markerImage.performClick(); // map not ready yet: no crash
        DetailsActivity details = launch(new Intent(app, DetailsActivity.class).putExtra("place_id", 2), DetailsActivity.class);
        // The place must be loaded before mapImage can open the map for it.
        waitFor(() -> details.place.getName() != null);
        details.mapImage.performClick();
        MapActivity map = (MapActivity) follow();
        // Idling the looper lets the map become ready before markers and camera are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Aden Mall", map.googleMap.markers.get(0).options.title);
        // Latitude 12.8005 matches the 12.800500 in the navigation URI, which is printed to six
        // decimals.
        assertEquals(12.8005, ((CameraUpdate) map.googleMap.delegate.camera).target.latitude, 1e-9);

        map.mapTypeImage.performClick();
        assertEquals(2, map.googleMap.delegate.mapType);
        map.mapTypeImage.performClick();
        assertEquals(1, map.googleMap.delegate.mapType);

        map.navigationImage.performClick();
        assertEquals("google.navigation:q=12.800500,45.036200", shadowOf(app).getNextStartedActivity().getDataString());
        // With checkActivities on, a start succeeds only when something resolves the intent. The
        // navigation URI now has no handler, and only the registered browser answers the web URI.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/?q=12.800500,45.036200")), browser);
        map.navigationImage.performClick();
        assertEquals("http://maps.google.com/?q=12.800500,45.036200", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
