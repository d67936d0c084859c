/*
 * Serves four unrelated callbacks from one class, casting owner and target to different types in
 * each. A map click moves the marker and sets the place's coordinates, execute loads a batch, then
 * forwards a remote config fetch, and onTick steps an ads carousel. An instance therefore works
 * only for the callback whose types it was built with.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.SectionModel;

import java.util.Map;

public final class LocationSelectionHandler implements ResultAction, TaskContinuation, SyncGuard.Section, TaskChain.Continuation, AutoScroller.Listener, GoogleMap.OnMapClickListener {
    public final Object owner;
    public final Object target;

    /**
     * Types are not checked here; a mismatch appears as a ClassCastException when the callback
     * runs.
     */
    public LocationSelectionHandler(Object owner, Object target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onMapClick(LatLng point) {
        AddPlaceMapFragment owner = (AddPlaceMapFragment) this.owner;
        GoogleMap target = (GoogleMap) this.target;
        // Clearing the map first leaves just the new marker, and the camera zooms to level 16 on
        // the clicked point.
        target.clear();
        target.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 16.0F));
        owner.place.setLatitude(point.latitude);
        owner.place.setLongitude(point.longitude);
        MarkerOptions marker = new MarkerOptions();
        marker.icon = AppUtils.getBitmapDescriptor(owner.getAddPlaceActivity(), R.drawable.ic_marker_green_36dp);
        marker.position(point);
        owner.googleMap.addMarker(marker);
    }

    @Override
    public Object execute() {
        BatchUploader owner = (BatchUploader) this.owner;
        BatchContext target = (BatchContext) this.target;
        return owner.store.loadBatch(target);
    }

    @Override
    public Object then(Task task) {
        return ((ConfigFetchHandler) owner).fetchIfCacheExpiredAndNotThrottled(0L, task, (Map) target);
    }

    @Override
    public void onTick() {
        SectionAdsViewHolder owner = (SectionAdsViewHolder) this.owner;
        SectionModel target = (SectionModel) this.target;
        int position = ((LinearLayoutManager) owner.adsRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // Wraps to the first ad from the last; with 5 ads, position 4 scrolls to 0 and position 2
        // scrolls to 3.
        if (position == target.getAdsArrayList().size() - 1) {
            owner.adsRecyclerView.smoothScrollToPosition(0);
        } else {
            owner.adsRecyclerView.smoothScrollToPosition(position + 1);
        }
    }
}
