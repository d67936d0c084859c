// Stand-in for the Creator of ParcelableAttachment: reads the name (field 1) and body (field 2).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableAttachmentCreator implements Parcelable.Creator<ParcelableAttachment> {
    @Override
    public ParcelableAttachment createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        AttachmentBody content = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    content = SafeParcelReader.createParcelable(parcel, header, AttachmentBody.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableAttachment(content, name);
    }

    @Override
    public ParcelableAttachment[] newArray(int size) {
        return new ParcelableAttachment[size];
    }
}
