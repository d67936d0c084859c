// Stand-in for Play services' AbstractSafeParcelable: a Parcelable whose subclasses write their own fields.
package unnamed;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
