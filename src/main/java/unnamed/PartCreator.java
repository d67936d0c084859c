package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ClientVersionInfo from a length-prefixed parcel.
 */
public final class PartCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String text = null;
        int firstNumber = 0;
        int secondNumber = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header, so 0x00040003 gives id 3.
            char fieldId = (char) header;
            if (fieldId == 2) {
                text = ParcelReader.readString(parcel, header);
            } else if (fieldId == 3) {
                firstNumber = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 4) {
                secondNumber = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 5) {
                firstFlag = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 6) {
                ParcelReader.skipField(parcel, header);
            } else {
                secondFlag = ParcelReader.readBoolean(parcel, header);
            }
        }
        // Fails when the read position does not end exactly at the declared end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new VersionInfoParcel(text, firstNumber, secondNumber, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VersionInfoParcel[size];
    }
}
