/*
 * Forwards native-ad load results across a Binder connection: each callback packs its one argument
 * into a parcel from createRequestParcel and sends it with transactVoid under its own transaction
 * code, 1 for a loaded ad, 2 for an adapter error message and 3 for an ad request error.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class NativeCallbackProxy extends BinderProxy implements NativeAdCallback {
  public NativeCallbackProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
  }

  @Override
  public final void onNativeAdLoaded(NativeAdInterface nativeAd) throws RemoteException {
    Parcel requestParcel = createRequestParcel();
    ParcelWriter.writeInterface(requestParcel, nativeAd);
    transactVoid(requestParcel, 1);
  }

  @Override
  public final void onAdapterError(String message) throws RemoteException {
    Parcel requestParcel = createRequestParcel();
    requestParcel.writeString(message);
    transactVoid(requestParcel, 2);
  }

  @Override
  public final void onAdRequestError(zze error) throws RemoteException {
    Parcel requestParcel = createRequestParcel();
    ParcelWriter.writeParcelable(requestParcel, error);
    transactVoid(requestParcel, 3);
  }
}
