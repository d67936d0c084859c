// Stand-in for the ads SDK's flag set-up run before an ad WebView is made; there is nothing to set up here.
package unnamed;

import android.content.Context;

public final class AdWebViewFlags {
    private AdWebViewFlags() {
    }

    public static void initialize(Context context) {
    }
}
