// Stand-in for the ads SDK's Creator of ParcelableAdRequest: reads the two strings back (the parcels of fields 3 and 4 are skipped).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableAdRequestCreator implements Parcelable.Creator<ParcelableAdRequest> {
    @Override
    public ParcelableAdRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String adUnitId = null;
        String adTag = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header == 1) {
                adUnitId = SafeParcelReader.createString(parcel, header);
            } else if ((char) header == 2) {
                adTag = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableAdRequest(adUnitId, adTag, null, null);
    }

    @Override
    public ParcelableAdRequest[] newArray(int size) {
        return new ParcelableAdRequest[size];
    }
}
