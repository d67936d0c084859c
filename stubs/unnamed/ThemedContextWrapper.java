// Stand-in for appcompat's ContextThemeWrapper: a context wrapper that remembers the theme resource it applies.
package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class ThemedContextWrapper extends ContextThemeWrapper {
    public final int themeResource;

    public ThemedContextWrapper(Context base, int themeResource) {
        super(base, themeResource);
        this.themeResource = themeResource;
    }
}
