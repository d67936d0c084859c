// Stand-in for the ads SDK's app-open ad load callback binder interface.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface IAppOpenAdLoadCallback extends IInterface {
    void onAdLoaded(IAppOpenAd appOpenAd) throws RemoteException;

    void onAdError(int code) throws RemoteException;

    void onAdFailedToLoad(zze error) throws RemoteException;
}
