/*
 * Wraps the location permission, the location setting and the last-position lookup for one
 * activity. Construction calls updateLocation immediately, so a screen that already has permission
 * gets a stored position right away. The permission request is tagged with
 * LOCATION_PERMISSION_REQUEST. The answer arrives in the activity, and after a grant
 * updateLocation must run again before a position is stored.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.location.LocationServices;

/**
 * The location checks of a screen: the permission, the device's location setting, the requests
 * for each, and the user's last known position, which it stores on a HostActivity.
 */
public class LocationHelper {
    /**
     * Request code the activity receives back with the permission result, identifying this
     * request.
     */
    public static final int LOCATION_PERMISSION_REQUEST = 1001;

    public final Activity activity;

    public LocationHelper(Activity activity) {
        this.activity = activity;
        updateLocation();
    }

    public boolean hasLocationPermission() {
        // Either permission is enough; coarse location alone passes this check.
        return activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isLocationEnabled() {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as disabled.
        return manager != null && manager.isLocationEnabled();
    }

    public void requestLocationPermission() {
        // Asks for fine and coarse location together; the outcome arrives asynchronously in the
        // activity, not here.
        activity.requestPermissions(new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        }, LOCATION_PERMISSION_REQUEST);
    }

    /** Opens the device's location settings so the user can switch location on. */
    public void requestLocationEnabled() {
        try {
            activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** Stores the fused provider's last fix on the host screen; without permission or a fix it keeps the old one. */
    public void updateLocation() {
        // Only a HostActivity has fields to store the position in; for any other activity, or
        // without permission, nothing happens.
        if (!(activity instanceof HostActivity) || !hasLocationPermission()) {
            return;
        }
        Location location = LocationServices.getFusedLocationProviderClient(activity).getLastLocation();
        // A null location, for example when there is no fix yet, leaves the previous coordinates,
        // which may still be null.
        if (location != null) {
            HostActivity host = (HostActivity) activity;
            host.latitude = location.getLatitude();
            host.longitude = location.getLongitude();
        }
    }
}
