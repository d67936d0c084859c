/*
 * Wraps a context in a theme overlay read from a view's attributes. It then puts the view's own
 * theme back on top of that overlay.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.onesignal.R;

public final class ThemeOverlayWrapper {

    public static final int[] THEME_OVERLAY_ATTRS = {
            com.cyridex.yemendirectory.R.attr.materialThemeOverlay
    };

    public static final int[] THEME_ATTRS = {
            android.R.attr.theme, R.attr.theme
    };

    public static Context wrapWithThemeOverlay(
            final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {

        int themeResId = 0;

        final TypedArray themeOverlayAttributes = context.obtainStyledAttributes(
                attrs, THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);

        themeResId = themeOverlayAttributes.getResourceId(0, 0);

        themeOverlayAttributes.recycle();

        // Skips the wrap when the context already carries this same overlay, so nested views do
        // not stack identical wrappers.
        final boolean isAlreadyWrapped = (context instanceof ThemedContextWrapper)
                && (((ThemedContextWrapper) context).themeResource == themeResId);

        // With no overlay attribute (0), the context is returned unchanged.
        if (themeResId == 0 || isAlreadyWrapped) {
            return context;
        }

        final Context wrappedContext = new ThemedContextWrapper(context, themeResId);

        final TypedArray themeAttributes =
                context.obtainStyledAttributes(attrs, THEME_ATTRS);
        final int androidThemeResId = themeAttributes.getResourceId(0, 0);
        final int appThemeResId = themeAttributes.getResourceId(1, 0);
        themeAttributes.recycle();

        // android:theme takes priority. The app theme is used only when android:theme is 0.
        themeResId = (androidThemeResId == 0) ? appThemeResId : androidThemeResId;

        if (themeResId != 0) {
            // force=true lets the view's own theme override values set by the overlay. For
            // example, overlay X with app theme Y applies X, then Y over it.
            wrappedContext.getTheme().applyStyle(themeResId, true);
        }

        return wrappedContext;
    }
}
