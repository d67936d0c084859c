/*
 * Shows one place on a Google map, with its position and name taken from the launching intent. The
 * map arrives asynchronously: onCreate asks for it, and onMapReady stores it, centers on the place
 * at zoom 16 and drops a named marker; until then the buttons that need the map do nothing. The
 * buttons switch between normal and satellite view, hand the coordinates to a navigation app or
 * the web map, recenter on the place, or recenter on the device location once permission and
 * location are on.
 */
package com.cyridex.yemendirectory.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.cyridex.yemendirectory.R;

import java.util.Locale;

import unnamed.AppUtils;
import unnamed.ToolbarHelper;
import unnamed.HostActivity;
import unnamed.LocationHelper;

public class MapActivity extends HostActivity implements OnClickListener, OnMapReadyCallback {

    public String placeName;
    /**
     * Place coordinates from the intent; these fields hide the same-named ones of HostActivity.
     */
    public double latitude;
    public double longitude;

    /**
     * Null until onMapReady.
     */
    public GoogleMap googleMap;
    public ImageView mapTypeImage;
    public ImageView navigationImage;
    public ImageView markerImage;
    public ImageView nearbyImage;
    public ImageView locationImage;

    public ToolbarHelper header;
    public SupportMapFragment mapFragment;

    public LocationHelper locationHelper;

    // #######################################################################################
    //
    // Override Override Override Override Override Override Override Override Override
    //
    // #######################################################################################

    @Override
    public void onClick(View v) {
        if (v == mapTypeImage) {
            // googleMap stays null until onMapReady runs, so the toggle does nothing before the map is
            // ready.
            if (googleMap != null) {
                int mapType;
                try {
                    // The map type is read through the delegate; a RemoteException from it is
                    // rethrown unchecked as RuntimeRemoteException.
                    mapType = googleMap.delegate.getMapType();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                // map type 1 is the normal map, 2 the satellite one
                if (mapType == 1) {
                    // The button icon is swapped on each toggle.
                    googleMap.setMapType(2);
                    mapTypeImage.setImageDrawable(ContextCompat.Api21Impl.getDrawable(this, R.drawable.ic_map));
                } else {
                    googleMap.setMapType(1);
                    mapTypeImage.setImageDrawable(ContextCompat.Api21Impl.getDrawable(this, R.drawable.ic_earth));
                }
            }
        } else if (v == navigationImage) {
            try {
                // Locale.ENGLISH keeps the decimal separator a dot; %f writes six decimals, so
                // 12.3456789 becomes "12.345679".
                String uri = String.format(Locale.ENGLISH, "google.navigation:q=%f,%f", latitude, longitude);
                // Android throws ActivityNotFoundException when no installed app handles the
                // navigation URI, which leads to the web fallback.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            } catch (ActivityNotFoundException exception) {
                // The fallback opens a web map query with the same coordinates.
                String webUri = String.format(Locale.ENGLISH, "http://maps.google.com/?q=%f,%f", latitude, longitude);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUri)));
            }
        } else if (v == markerImage && googleMap != null) {
            // Zoom 16 matches the level the camera gets when the map first loads. Before the map
            // is ready the tap does nothing.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16));
        } else if (v == locationImage) {
            // super.latitude and super.longitude are HostActivity's fields, not this class's place
            // coordinates. A NullPointerException from the move is only logged.
            if (locationHelper.hasLocationPermission() && locationHelper.isLocationEnabled() && googleMap != null) {
                try {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(super.latitude, super.longitude), 16));
                } catch (NullPointerException ex) {
                    ex.printStackTrace();
                }
            } else if (!locationHelper.hasLocationPermission()) {
                locationHelper.requestLocationPermission();
            } else if (!locationHelper.isLocationEnabled()) {
                locationHelper.requestLocationEnabled();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

        // These defaults are used when the extra is missing.
        latitude = getIntent().getDoubleExtra("latitude", 15.8829981);
        longitude = getIntent().getDoubleExtra("longitude", 47.925361);
        // Used both as the toolbar title and as the marker title.
        placeName = getIntent().getStringExtra("place_name");
        mapTypeImage = findViewById(R.id.view_map_type_image);
        navigationImage = findViewById(R.id.view_map_navigation_image);
        markerImage = findViewById(R.id.view_map_marker_image);
        nearbyImage = findViewById(R.id.view_map_nearby_image);
        locationImage = findViewById(R.id.view_map_location_image);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.view_map_fragment);
        header = new ToolbarHelper(this);
        locationHelper = new LocationHelper(this);

        //style and design
        nearbyImage.setVisibility(View.GONE);
        mapTypeImage.setOnClickListener(this);
        navigationImage.setOnClickListener(this);
        markerImage.setOnClickListener(this);
        locationImage.setOnClickListener(this);
        // onMapReady runs later, and the map field stays null until then.
        mapFragment.getMapAsync(this);
        header.setTitle(placeName);
        header.init();
    }

    // #######################################################################################
    //
    // Google Google Google Google Google Google Google Google Google Google Google
    //
    // #######################################################################################

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        //mylocation
        if (locationHelper.hasLocationPermission() && locationHelper.isLocationEnabled()) {
            try {
                googleMap.delegate.enableMyLocation();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16));
        // Defaults are applied, then the setting is pushed through the delegate, with
        // RemoteException rethrown unchecked as above.
        googleMap.getUiSettings().applyDefaults();
        UiSettings uiSettings = googleMap.getUiSettings();
        try {
            uiSettings.delegate.applyUiSetting();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        //add marker
        MarkerOptions markerOptions = new MarkerOptions();
        // Green marker icon, titled with the place name, at the same coordinates the camera
        // centers on.
        markerOptions.icon = AppUtils.getBitmapDescriptor(this, R.drawable.ic_marker_green_36dp);
        markerOptions.title = placeName;
        markerOptions.position(new LatLng(latitude, longitude));
        googleMap.addMarker(markerOptions);
    }

}
