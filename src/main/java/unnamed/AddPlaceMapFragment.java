/*
 * Hosts a map step inside the add-place activity. onCreateView inflates the layout, wires the
 * activity's next card and the map-type and my-location buttons to onClick, and requests the map
 * asynchronously. onResume picks the place being edited (the activity's, or a new one) and asks
 * for location permission or for location services to be switched on. onMapReady centres the
 * camera on the place, else on the activity's stored coordinates, else on a fixed wide view, and
 * routes map taps to a selection handler. The next card copies the place's coordinates into the
 * activity's place and advances the flow.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.activities.AddPlaceActivity;
import com.cyridex.yemendirectory.models.PlaceModel;

public class AddPlaceMapFragment
        extends androidx.fragment.app.Fragment
        implements View.OnClickListener, OnMapReadyCallback {

    public View rootView;
    public CardView nextCard;
    public ImageView locationImage;
    public ImageView mapTypeImage;
    public SupportMapFragment mapFragment;
    public AddPlaceActivity activity;
    public LocationHelper locationHelper;
    /**
     * Null until onMapReady runs; onClick checks it before changing map type or camera.
     */
    public GoogleMap googleMap;
    /**
     * Assigned in onResume, either shared with the activity or newly created; onMapReady and the
     * next card read it, so they rely on onResume having run first.
     */
    public PlaceModel place;

    @Override
    public final void onMapReady(GoogleMap map) {
        googleMap = map;
        // Removes anything already drawn before the single place marker is added below.
        map.clear();
        // Check for location
        if (locationHelper.hasLocationPermission()) {
            // The my-location layer is enabled only when permission is held; a RemoteException
            // from the map service is rethrown unchecked.
            try {
                map.delegate.enableMyLocation();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        map.getUiSettings().applyDefaults();
        // A coordinate of exactly 0 counts as unset, so latitude 12.5 with longitude 0 skips the
        // marker and falls through to the activity's coordinates.
        if (place.getLatitude() != 0 && place.getLongitude() != 0) {
            LatLng position = new LatLng(place.getLatitude(), place.getLongitude());
            // Zoom 16 gives a close view, with a green marker placed at the same position.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16f));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon = AppUtils.getBitmapDescriptor(getAddPlaceActivity(), R.drawable.ic_marker_green_36dp);
            markerOptions.position(position);
            map.addMarker(markerOptions);

        } else if (getAddPlaceActivity().latitude != null && getAddPlaceActivity().latitude != 0 && getAddPlaceActivity().longitude != null && getAddPlaceActivity().longitude != 0) {
            try {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(getAddPlaceActivity().latitude, getAddPlaceActivity().longitude), 16f));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else {
            // Neither source has coordinates, so the camera shows a fixed point at zoom 5 for a
            // wide view.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(15.8829981, 47.9253610), 5f));
        }


        try {
            // Every map tap is forwarded to LocationSelectionHandler, which receives this fragment
            // and the map.
            map.delegate.setOnMapClickListener(new MapClickListenerWrapper(new LocationSelectionHandler(this, map)));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final AddPlaceActivity getAddPlaceActivity() {
        // The cast requires the fragment to be attached to an AddPlaceActivity.
        return (AddPlaceActivity) getActivity();
    }

    public AddPlaceMapFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_add_map, container, false);

        // The next card lives in the activity's layout, not the fragment's, so it is looked up
        // through the activity.
        nextCard = getAddPlaceActivity().findViewById(R.id.activity_add_place_next_card);
        mapTypeImage = rootView.findViewById(R.id.fragment_add_map_type_image);
        locationImage = rootView.findViewById(R.id.fragment_add_map_location_image);
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragment_add_map_fragment);
        activity = getAddPlaceActivity();
        locationHelper = new LocationHelper(getAddPlaceActivity());

        nextCard.setOnClickListener(this);
        mapTypeImage.setOnClickListener(this);
        locationImage.setOnClickListener(this);
        // The map arrives later through onMapReady.
        mapFragment.getMapAsync(this);

        return rootView;
    }

    @Override
    public final void onResume() {
        // Sets the flag that Fragment checks after onResume, instead of calling super.onResume().
        mCalled = true;
        if (getAddPlaceActivity().place == null) {
            place = new PlaceModel();
        } else {
            place = getAddPlaceActivity().place;
        }

        // Permission is requested first; location services are checked only once permission is
        // held.
        if (!locationHelper.hasLocationPermission()) {
            locationHelper.requestLocationPermission();
        } else if (!locationHelper.isLocationEnabled()) {
            locationHelper.requestLocationEnabled();
        }

    }

    @Override
    public final void onClick(View view) {
        if (view == nextCard) {
            double latitude = place.getLatitude();
            double longitude = place.getLongitude();
            // Coordinates are copied only when both are nonzero, but the flow advances either way.
            if (latitude != 0 && longitude != 0) {
                activity.place.setLatitude(latitude);
                activity.place.setLongitude(longitude);
            }
            activity.goToNextStep();
            return;
        }
        if (view == mapTypeImage) {
            if (googleMap != null) {
                int mapType;
                try {
                    mapType = googleMap.delegate.getMapType();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                // Type 1 is GoogleMap.MAP_TYPE_NORMAL and 2 is MAP_TYPE_SATELLITE, so each tap
                // toggles between them and swaps the button icon.
                if (mapType == 1) {
                    googleMap.setMapType(2);
                    mapTypeImage.setImageDrawable(ContextCompat.Api21Impl.getDrawable(getAddPlaceActivity(), R.drawable.ic_map));
                    return;
                } else {
                    googleMap.setMapType(1);
                    mapTypeImage.setImageDrawable(ContextCompat.Api21Impl.getDrawable(getAddPlaceActivity(), R.drawable.ic_earth));
                    return;
                }
            }
            return;
        }
        if (view == locationImage) {
            // With stored coordinates, recentres on them at zoom 16; otherwise asks for what is
            // missing, permission first, then location services.
            if (googleMap != null && getAddPlaceActivity().latitude != null && getAddPlaceActivity().latitude != 0 && getAddPlaceActivity().longitude != null && getAddPlaceActivity().longitude != 0) {
                try {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(getAddPlaceActivity().latitude, getAddPlaceActivity().longitude), 16f));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            } else if (!locationHelper.hasLocationPermission()) {
                locationHelper.requestLocationPermission();
            } else if (!locationHelper.isLocationEnabled()) {
                locationHelper.requestLocationEnabled();
            }
        }
    }
}
