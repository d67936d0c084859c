/*
 * Client-side Binder proxy for the app-open ad load callback under the named interface descriptor.
 * Each method builds a request parcel and writes its single argument into it: an interface, an int
 * or a parcelable. It then hands the parcel to transactVoid with a fixed code: 1 for loaded, 2 for
 * error, 3 for failed-to-load.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class AppOpenAdLoadCallbackProxy extends BinderProxy implements IAppOpenAdLoadCallback {
    public AppOpenAdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
    }

    @Override
    public final void onAdLoaded(IAppOpenAd appOpenAd) throws RemoteException {
        Parcel request = createRequestParcel();
        ParcelWriter.writeInterface(request, appOpenAd);
        // The remote side tells calls apart by transaction code alone, so these numbers must not
        // be swapped or renumbered.
        transactVoid(request, 1);
    }

    @Override
    public final void onAdError(int errorCode) throws RemoteException {
        Parcel request = createRequestParcel();
        request.writeInt(errorCode);
        transactVoid(request, 2);
    }

    @Override
    public final void onAdFailedToLoad(zze error) throws RemoteException {
        Parcel request = createRequestParcel();
        ParcelWriter.writeParcelable(request, error);
        transactVoid(request, 3);
    }
}
