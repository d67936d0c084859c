/*
 * Rebuilds a SettingsRecord from a safe-parcel Parcel. It validates the header, then reads field
 * headers until the end position and switches on the low 16 bits of each. Ids 1, 2 and 5 are ints;
 * 3, 4 and 6 are strings; 7 is a nested SettingsRecord read through its own CREATOR; 8 is a typed
 * list of FeatureEntry. Any other id is skipped. Fields missing from the parcel stay at zero,
 * null, or the ListDefaults empty list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SettingsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ImmutableListBase defaultList = ArrayImmutableList.EMPTY;
        int firstNumber = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        SettingsRecord parent = null;
        List items = ListDefaults.EMPTY_LIST;
        int secondNumber = 0;
        int thirdNumber = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    firstNumber = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondNumber = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    thirdNumber = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    thirdText = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    // Reading a parent goes back through SettingsRecord.CREATOR, so records can
                    // nest to any depth the parcel holds.
                    parent = SafeParcelReader.createParcelable(parcel, header, SettingsRecord.CREATOR);
                    break;
                case 8:
                    items = SafeParcelReader.createTypedList(parcel, header, FeatureEntry.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor order differs from the field ids: thirdText (id 6) comes before
        // thirdNumber (id 5), and items (id 8) before parent (id 7).
        return new SettingsRecord(firstNumber, secondNumber, firstText, secondText, thirdText, thirdNumber, items, parent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SettingsRecord[size];
    }
}
