/*
 * Holds a UriLoader together with the Context and Uri it works on, and declares no methods of its
 * own.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class UriLoaderHolder implements UriLoadTask {
    public final Context context;
    public final UriLoader loader;
    public final Uri uri;

    public UriLoaderHolder(UriLoader loader, Context context, Uri uri) {
        this.loader = loader;
        this.context = context;
        this.uri = uri;
    }
}
