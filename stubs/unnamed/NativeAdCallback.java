// Stand-in for the ads SDK's native ad callback binder interface.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface NativeAdCallback extends IInterface {
    void onNativeAdLoaded(NativeAdInterface nativeAd) throws RemoteException;

    void onAdapterError(String message) throws RemoteException;

    void onAdRequestError(zze error) throws RemoteException;
}
