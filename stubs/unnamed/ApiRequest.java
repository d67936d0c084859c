// Stand-in for the Facebook SDK's GraphRequest (+ParcelableResourceWithMimeType): a graph request and a file resource it uploads.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ApiRequest {
    /**
     * defaultsMask marks the arguments the caller left at their defaults.
     */
    public ApiRequest(LoginToken accessToken, String graphPath, Bundle parameters, RequestMethod httpMethod, RequestCallback callback, int defaultsMask) {
    }

    public static final class ResourceParcel<R extends Parcelable> implements Parcelable {
        public final String mimeType;
        public final R resource;

        public ResourceParcel(R resource) {
            this.mimeType = null;
            this.resource = resource;
        }

        @Override
        public int describeContents() {
            return 1;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(mimeType);
            out.writeParcelable(resource, flags);
        }
    }
}
