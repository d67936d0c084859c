// Stand-in for Play services' feature entry of a settings parcel: a name, read as field 1 (not kept).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FeatureEntry {
    public static final Parcelable.Creator<FeatureEntry> CREATOR = new Parcelable.Creator<FeatureEntry>() {
        @Override
        public FeatureEntry createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String name = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Only the name, field 1, is read, and the constructor drops it; Play services'
                // Feature keeps it along with its version fields.
                if ((char) header == 1) {
                    name = SafeParcelReader.createString(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new FeatureEntry(name);
        }

        @Override
        public FeatureEntry[] newArray(int size) {
            return new FeatureEntry[size];
        }
    };

    public FeatureEntry(String name) {
    }
}
