// Stand-in for androidx core's ResourcesCompat: fonts and drawables read through the platform Resources.
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class FontLoader {
    public static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();

    private FontLoader() {
    }

    public static Typeface getFont(Context context, int id) {
        return context.getResources().getFont(id);
    }

    public static final class ResourceAccess {
        private ResourceAccess() {
        }

        public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
            return resources.getDrawable(id, theme);
        }
    }
}
