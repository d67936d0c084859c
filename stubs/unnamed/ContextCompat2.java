// Stand-in for androidx core's ContextCompat: colors and drawables of a Context, read through the platform API.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat2 {
    public static final Object LOCK = new Object();

    protected ContextCompat2() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static class Api21Impl {
        public static Drawable getDrawable(Context context, int id) {
            return context.getDrawable(id);
        }
    }

    // The other names the app's callers give Api21Impl.
    public static class Impl extends Api21Impl {
    }

    public static class Drawables extends Api21Impl {
    }

    public static class DrawableAccess extends Api21Impl {
    }

    public static class DrawableLoader extends Api21Impl {
    }

    public static class drawables extends Api21Impl {
    }
}
