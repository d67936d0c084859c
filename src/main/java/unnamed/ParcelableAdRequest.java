/*
 * A parcelable holder for an ad unit id, an ad tag, an ad size parcel and an ad request parcel.
 * writeToParcel writes them in safe-parcel form as four numbered fields inside a header that
 * ParcelWriter opens and closes, and CREATOR reads them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

public final class ParcelableAdRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableAdRequest> CREATOR;
    public final String adTag;
    public final String adUnitId;
    @Deprecated
    public final zzq adSizeParcel;
    public final zzl adRequestParcel;

    static {
        CREATOR = new ParcelableAdRequestCreator();
    }

    public ParcelableAdRequest(String adUnitId, String adTag, zzq adSizeParcel, zzl adRequestParcel) {
        this.adUnitId = adUnitId;
        this.adTag = adTag;
        this.adSizeParcel = adSizeParcel;
        this.adRequestParcel = adRequestParcel;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the start position that finishHeader takes back to close the header,
        // so every field write belongs between these two calls.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        // Field ids 1 to 4 identify each value in the parcel, so changing an id changes the
        // written format.
        ParcelWriter.writeString(parcel, 1, this.adUnitId);
        ParcelWriter.writeString(parcel, 2, this.adTag);
        ParcelWriter.writeParcelable(parcel, 3, this.adSizeParcel, flags);
        ParcelWriter.writeParcelable(parcel, 4, this.adRequestParcel, flags);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
