/*
 * Android Parcelable.Creator that rebuilds a ParcelRecord one field at a time. It walks the tagged
 * entries between the object header and the end position, keeps the last value seen for each id,
 * and then builds the record.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ParcelRecord from a parcel of tagged fields. Ids 1 to 7 map to the constructor arguments in
 * order.
 */
public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ParcelRecord[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end position of this object, and the loop reads headers
        // until it reaches that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Ids that never appear keep these defaults: null for strings and false for booleans.
        String field1 = null;
        String field2 = null;
        String field4 = null;
        String field6 = null;
        String field7 = null;
        boolean field3 = false;
        boolean field5 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                // For example, a header of 0x00050001 casts to char 1, so field1 is read as a
                // string.
                case 1:
                    field1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.createString(parcel, header);
                    break;
                // Any other id is skipped, so a parcel with extra fields is still read here
                // without failing.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end before the record is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelRecord(field1, field2, field3, field4, field5, field6, field7);
    }
}
