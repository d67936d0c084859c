/*
 * Rebuilds a VersionInfoParcel from a safe-parcel Parcel. After validating the object header, it
 * reads field headers until the end position and dispatches on each one's field id: 2 is text, 3
 * and 4 are ints, 5 and 6 are booleans, and any other id is skipped. Fields missing from the
 * parcel keep null, 0 or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PartCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        int firstNumber = 0;
        int secondNumber = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id: header 0x00040003 gives id 3.
            char fieldId = (char) header;
            if (fieldId == 2) {
                text = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                firstNumber = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 4) {
                secondNumber = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 5) {
                firstFlag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 6) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                secondFlag = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // The parcel's position is checked against the end computed from the header once the loop
        // stops.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VersionInfoParcel(text, firstNumber, secondNumber, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VersionInfoParcel[size];
    }
}
