// Stand-in for androidx core's ResourcesCompat: fonts and drawables read through the platform Resources.
package androidx.core.content.res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public final class ResourcesCompat {
    private ResourcesCompat() {
    }

    /**
     * Calls the platform getFont, which needs API 26; the library's ResourcesCompat also loads
     * fonts on older versions.
     */
    public static Typeface getFont(Context context, int id) {
        return context.getResources().getFont(id);
    }

    public static final class Api21Impl {
        private Api21Impl() {
        }

        public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
            return resources.getDrawable(id, theme);
        }
    }
}
