/*
 * Declares one method that returns a zzdq client and may throw AdRemoteException.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzdq;

public interface AdClientProvider {
    zzdq getAdClient() throws AdRemoteException;
}
