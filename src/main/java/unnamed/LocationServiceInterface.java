/*
 * Binder interface to a location service. It has three deprecated legacy calls for the last
 * location and for adding and removing updates, and two newer calls that take a
 * LocationRequestTarget and report through an OperationCallback.
 */
package unnamed;

import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.location.LocationRequest;

public interface LocationServiceInterface extends IInterface {

    @Deprecated
    Location getLastLocation();

    @Deprecated
    void removeLocationUpdatesLegacy(LocationUpdateRemoval removal);

    @Deprecated
    void requestLocationUpdatesLegacy(LegacyLocationRequest legacyRequest, LegacyLocationCallback legacyCallback);

    void requestLastLocation(LocationRequestTarget target, OperationCallback callback);

    void requestLocationUpdates(LocationRequestTarget target, LocationRequest request, OperationCallback callback);

}
