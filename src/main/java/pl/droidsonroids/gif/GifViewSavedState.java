/*
 * Carries each GIF drawable's native playback state through a view's saved instance state. The
 * varargs constructor takes a snapshot of every drawable when the view saves. writeToParcel writes
 * those snapshots after the superclass state, and CREATOR rebuilds them through the Parcel
 * constructor on restore. Whatever reads savedStates matches entries to drawables by index alone.
 */
package pl.droidsonroids.gif;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class GifViewSavedState extends View.BaseSavedState {

    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<GifViewSavedState> CREATOR = new Parcelable.Creator<GifViewSavedState>() {
        @Override
        public GifViewSavedState createFromParcel(final Parcel in) {
            return new GifViewSavedState(in);
        }

        @Override
        public GifViewSavedState[] newArray(final int size) {
            return new GifViewSavedState[size];
        }
    };

    /**
     * Indexed like the drawables passed in. Each entry's length and content come from
     * getSavedState() on the native handle, not from this class.
     */
    public final long[][] savedStates;

    /**
     * One entry per drawable, in the same order. Entries that are not GifDrawable hold null, so
     * indices stay aligned.
     */
    public GifViewSavedState(final Parcelable superState, final Drawable... drawables) {
        super(superState);
        this.savedStates = new long[drawables.length][];
        for (int i = 0; i < drawables.length; i++) {
            if (drawables[i] instanceof GifDrawable) {
                savedStates[i] = ((GifDrawable) drawables[i]).mNativeInfoHandle.getSavedState();
            } else {
                savedStates[i] = null;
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
        out.writeInt(savedStates.length);
        for (final long[] frameIndex : savedStates) {
            out.writeLongArray(frameIndex);
        }
    }

    public GifViewSavedState(final Parcel source) {
        // super(source) must run first because the base state was written first. The reads below
        // then mirror writeToParcel step by step.
        super(source);
        savedStates = new long[source.readInt()][];
        for (int i = 0; i < savedStates.length; i++) {
            savedStates[i] = source.createLongArray();
        }
    }
}
