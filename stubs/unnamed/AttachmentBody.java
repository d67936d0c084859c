// Stand-in for Play services' attachment body: parcelable bytes.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AttachmentBody implements Parcelable {
    public static final Parcelable.Creator<AttachmentBody> CREATOR = new Parcelable.Creator<AttachmentBody>() {
        @Override
        public AttachmentBody createFromParcel(Parcel parcel) {
            return new AttachmentBody(parcel.createByteArray());
        }

        @Override
        public AttachmentBody[] newArray(int size) {
            return new AttachmentBody[size];
        }
    };

    public final byte[] data;

    public AttachmentBody(byte[] data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(data);
    }
}
