// Stand-in for the ads SDK's Creator of ParcelableAdRequest: reads the two strings back (the parcels of fields 3 and 4 are skipped).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableAdRequestCreator implements Parcelable.Creator<ParcelableAdRequest> {
    @Override
    public ParcelableAdRequest createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String adUnitId = null;
        String adTag = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header == 1) {
                adUnitId = ParcelReader.readString(parcel, header);
            } else if ((char) header == 2) {
                adTag = ParcelReader.readString(parcel, header);
            } else {
                ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableAdRequest(adUnitId, adTag, null, null);
    }

    @Override
    public ParcelableAdRequest[] newArray(int size) {
        return new ParcelableAdRequest[size];
    }
}
