/*
 * A parcelable value of three strings, written in safe-parcel form as fields 1, 2 and 3 between a
 * header that ParcelWriter opens and closes. StringTripleParcelCreator supplies CREATOR for
 * reading it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringTripleParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringTripleParcel> CREATOR;
    public final String first;
    public final String second;
    public final String third;

    static {
        CREATOR = new StringTripleParcelCreator();
    }

    public StringTripleParcel(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishHeader takes the position that beginHeader returns, so the three string writes
        // must stay between these two calls.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        ParcelWriter.writeString(parcel, 3, this.third);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
