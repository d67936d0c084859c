// Stand-in for androidx browser's CustomTabsIntent: opens the link with ACTION_VIEW.
package androidx.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class CustomTabsIntent {
    CustomTabsIntent(Integer toolbarColor) {
    }

    /**
     * This starts a plain ACTION_VIEW here; the toolbar colour and androidx's custom tab extras
     * are not sent.
     */
    public void launchUrl(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public static class Builder {
        public final CustomTabColorSchemeParams.Builder mDefaultColorSchemeBuilder = new CustomTabColorSchemeParams.Builder();

        public CustomTabsIntent build() {
            return new CustomTabsIntent(mDefaultColorSchemeBuilder.mToolbarColor);
        }
    }
}
