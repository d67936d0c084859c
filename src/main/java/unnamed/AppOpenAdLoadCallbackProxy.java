package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Sends each callback across the binder; the descriptor and the codes 1, 2 and 3 must match the
 * receiving side exactly.
 */
public final class AppOpenAdLoadCallbackProxy extends BinderProxy implements IAppOpenAdLoadCallback {
    public AppOpenAdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
    }

    @Override
    public final void onAdLoaded(IAppOpenAd appOpenAd) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelWriter.writeInterface(createRequestParcel, appOpenAd);
        transactVoid(createRequestParcel, 1);
    }

    @Override
    public final void onAdError(int i) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeInt(i);
        transactVoid(createRequestParcel, 2);
    }

    @Override
    public final void onAdFailedToLoad(zze error) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelWriter.writeParcelable(createRequestParcel, error);
        transactVoid(createRequestParcel, 3);
    }
}
