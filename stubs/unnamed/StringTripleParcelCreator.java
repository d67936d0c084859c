// Stand-in for the Creator of StringTripleParcel: reads the three strings written as fields 1 to 3.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringTripleParcelCreator implements Parcelable.Creator<StringTripleParcel> {
    @Override
    public StringTripleParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] values = new String[3];
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = (char) header;
            if (id >= 1 && id <= 3) {
                values[id - 1] = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringTripleParcel(values[0], values[1], values[2]);
    }

    @Override
    public StringTripleParcel[] newArray(int size) {
        return new StringTripleParcel[size];
    }
}
