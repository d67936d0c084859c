/*
 * A Property named drawableAlphaCompat that exposes a Drawable's alpha as an Integer, so animators
 * can read and write it through the shared ALPHA instance.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public final class DrawableAlphaProperty extends Property {
    public static final DrawableAlphaProperty ALPHA = new DrawableAlphaProperty();

    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
        new WeakHashMap();
    }

    @Override
    public final Object get(Object drawable) {
        // Drawable alpha runs from 0 to 255. set unboxes the Integer, so a null value throws
        // NullPointerException.
        return Integer.valueOf(((Drawable) drawable).getAlpha());
    }

    @Override
    public final void set(Object drawable, Object alpha) {
        ((Drawable) drawable).setAlpha(((Integer) alpha).intValue());
    }
}
