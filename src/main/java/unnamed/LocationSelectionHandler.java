package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.SectionModel;

import java.util.Map;

/**
 * Serves unrelated callbacks; owner and target are cast per callback, so each caller must pass
 * matching types.
 */
public final class LocationSelectionHandler implements ResultAction, TaskContinuation, SyncGuard.Section, TaskChain.Continuation, AutoScroller.Listener, GoogleMap.OnMapClickListener {
    public final Object owner;
    public final Object target;

    public LocationSelectionHandler(Object owner, Object target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onMapClick(LatLng lng) {
        AddPlaceMapFragment owner = (AddPlaceMapFragment) this.owner;
        GoogleMap target = (GoogleMap) this.target;
        int initialState = AddPlaceMapFragment.initialState;
        owner.getClass();
        // Clearing first leaves the new marker as the only one on target.
        target.clear();
        target.moveCamera(CameraUpdates.newLatLngZoom(lng, 16.0F));
        owner.place.setLatitude(lng.latitude);
        owner.place.setLongitude(lng.longitude);
        // The marker goes on owner.googleMap, not target; the clear above affected target only.
        GoogleMap googleMap = owner.googleMap;
        MarkerOptions marker = new MarkerOptions();
        marker.icon = AppUtils.getBitmapDescriptor(owner.getAddPlaceActivity(), R.drawable.ic_marker_green_36dp);
        marker.position(lng);
        googleMap.addMarker(marker);
    }

    @Override
    public Object execute() {
        BatchUploader owner = (BatchUploader) this.owner;
        BatchContext target = (BatchContext) this.target;
        return owner.store.loadBatch(target);
    }

    @Override
    public Object then(Task task) {
        return ((com.google.firebase.remoteconfig.internal.b) owner).b(0L, task, (Map) target);
    }

    @Override
    public void onTick() {
        SectionAdsViewHolder owner = (SectionAdsViewHolder) this.owner;
        SectionModel target = (SectionModel) this.target;
        int i = ((LinearLayoutManager) owner.adsRecyclerView.getLayoutManager()).Q0();
        // At the last ad index the scroll wraps to position 0; otherwise it advances one. With an
        // empty list the last index is -1.
        if (i == target.getAdsArrayList().size() - 1) {
            owner.adsRecyclerView.j0(0);
        } else {
            RecyclerView view = owner.adsRecyclerView;
            i++;
            view.j0(i);
        }
    }
}
