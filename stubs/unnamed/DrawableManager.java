// Stand-in for appcompat's ResourceManagerInternal: the shared drawable loader.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
    private static DrawableManager instance;

    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    /**
     * Loads straight from the context, without appcompat's drawable cache or tinting.
     */
    public Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
