// Stand-in for the Creator of ParcelableAttachment: reads the name (field 1) and body (field 2).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableAttachmentCreator implements Parcelable.Creator<ParcelableAttachment> {
    @Override
    public ParcelableAttachment createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String name = null;
        AttachmentBody content = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    name = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    content = ParcelReader.readParcelable(parcel, header, AttachmentBody.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableAttachment(content, name);
    }

    @Override
    public ParcelableAttachment[] newArray(int size) {
        return new ParcelableAttachment[size];
    }
}
