/*
 * Client-side proxy for a remote maps UI-settings interface. Each method builds a request parcel
 * through BinderProxy, writes the single int 0 as its argument, and sends it with transactVoid
 * under its own transaction code. These codes must match the numbering on the remote side.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;

public final class UiSettingsProxy extends BinderProxy implements IUiSettingsDelegate {
    public UiSettingsProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }

    @Override
    public final void disableMapToolbar() throws RemoteException {
        // A RemoteException from any of these calls reaches the caller unchanged, because none of
        // the methods catch it.
        Parcel parcel = createRequestParcel();
        parcel.writeInt(0);
        transactVoid(parcel, 18);
    }

    @Override
    public final void disableZoomControls() throws RemoteException {
        Parcel parcel = createRequestParcel();
        parcel.writeInt(0);
        transactVoid(parcel, 1);
    }

    @Override
    public final void disableMyLocationButton() throws RemoteException {
        Parcel parcel = createRequestParcel();
        parcel.writeInt(0);
        transactVoid(parcel, 3);
    }

    @Override
    public final void disableAllGestures() throws RemoteException {
        Parcel parcel = createRequestParcel();
        parcel.writeInt(0);
        transactVoid(parcel, 8);
    }
}
