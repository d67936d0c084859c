package pl.droidsonroids.gif;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import unnamed.ModelParser;

public final class d {

    /**
     * Only resources of these types are tried as GIFs.
     */
    public static final List<String> a = Arrays.asList("raw", "drawable", "mipmap");

    /**
     * Returns false, leaving the view unchanged, when resources are null, the type is not listed,
     * or the resource is missing or fails to load.
     */
    public static boolean a(final ImageView img, final boolean isSrc, final int id) {
        final Resources resources = img.getResources();
        if (resources != null) {
            try {
                if (a.contains(resources.getResourceTypeName(id))) {
                    final GifDrawable drawable = new GifDrawable(resources, id);
                    if (isSrc) {
                        img.setImageDrawable(drawable);
                    } else {
                        img.setBackground(drawable);
                    }
                    return true;
                }
            } catch (IOException | Resources.NotFoundException ignored) {
            }
        }
        return false;
    }

    public static class b {
        public final boolean a;
        public final int b;

        /**
         * Absent attributes give false and -1, the same values as the no-argument constructor.
         */
        public b(final View img, final AttributeSet attrs) {
            final TypedArray array = img.getContext().obtainStyledAttributes(attrs, ModelParser.ANIMATION_ATTRS, 0, 0);
            a = array.getBoolean(0, false);
            b = array.getInt(1, -1);
            // The TypedArray is recycled right after reading and must not be used afterwards.
            array.recycle();
        }
        public b() {
            a = false;
            b = -1;
        }
    }

    /**
     * Calls and fields below are qualified with d because this class and its method share the name
     * a.
     */
    public static final class a extends b {
        public final int c;
        public final int d_3;

        public a(final ImageView img, final AttributeSet attrs) {
            super(img, attrs);
            c = a(img, attrs, /*isSrc:*/ true);
            d_3 = a(img, attrs, /*isSrc:*/ false);
        }

        /**
         * Returns the resource id only when its type is listed but loading it as a GIF failed, so
         * the caller can fall back. Otherwise it returns 0.
         */
        public static int a(final ImageView img, final AttributeSet attrs, final boolean isSrc) {
            // A result of 0 means the attribute is absent or not a resource reference.
            int id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", (isSrc ? "src" : "background"), 0);
            if (id > 0) {
                @SuppressLint("ResourceType") final String resourceTypeName = img.getResources().getResourceTypeName(id);
                if (d.a.contains(resourceTypeName)) {
                    if (!d.a(img, isSrc, id)) {
                        return id;
                    }
                }
            }
            return 0;
        }

        public a() {
            c = 0;
            d_3 = 0;
        }
    }
}
