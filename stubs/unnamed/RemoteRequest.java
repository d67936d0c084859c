// Stand-in for the ads SDK's request parcel sent to a remote service.
package unnamed;

import android.os.Parcel;

public class RemoteRequest extends AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishHeader(parcel, ParcelWriter.beginHeader(parcel, 20293));
    }
}
