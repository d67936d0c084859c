package pl.droidsonroids.gif;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class c extends View.BaseSavedState {

    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<c> CREATOR = new Parcelable.Creator<c>() {
        @Override
        public c createFromParcel(final Parcel in) {
            return new c(in);
        }

        @Override
        public c[] newArray(final int size) {
            return new c[size];
        }
    };

    public final long[][] s;

    /**
     * One entry per drawable, in the same order. Entries that are not GifDrawable hold null, so
     * indices stay aligned.
     */
    public c(final Parcelable superState, final Drawable... drawables) {
        super(superState);
        this.s = new long[drawables.length][];
        for (int i = 0; i < drawables.length; i++) {
            if (drawables[i] instanceof GifDrawable) {
                s[i] = ((GifDrawable) drawables[i]).y.i();
            } else {
                s[i] = null;
            }
        }
    }

    /**
     * The count comes first, then each array in order. The Parcel constructor reads in exactly
     * this order, and a null array round-trips as null.
     */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(s.length);
        for (final long[] frameIndex : s) {
            out.writeLongArray(frameIndex);
        }
    }

    public c(final Parcel source) {
        super(source);
        s = new long[source.readInt()][];
        for (int i = 0; i < s.length; i++) {
            s[i] = source.createLongArray();
        }
    }
}
