// Stand-in for androidx core's ContextCompat: colors and drawables of a Context, read through the platform API.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    protected ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static class Api21Impl {
        public static Drawable getDrawable(Context context, int id) {
            return context.getDrawable(id);
        }
    }
}
