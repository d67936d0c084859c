/*
 * Holds a named attachment body and writes it in the safe-parcel layout: the name as field 1 and
 * the content as field 2, between a header that is opened and then finished. CREATOR is what
 * Android uses to rebuild instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableAttachment extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableAttachment> CREATOR = new ParcelableAttachmentCreator();
    public final String name;
    public final AttachmentBody content;

    public ParcelableAttachment(AttachmentBody content, String name) {
        this.name = name;
        this.content = content;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position is kept so that finishHeader can complete the header once all fields
        // are written; the two calls must bracket the field writes.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, name);
        ParcelWriter.writeParcelable(parcel, 2, content, flags);
        ParcelWriter.finishHeader(parcel, headerStart);
    }

}
