/*
 * Helpers that let image views take their src and background as animated GIFs from resources.
 * setResource tries the GIF decoder for one resource id and reports whether it worked. The
 * attribute classes read the GIF attributes and the android:src and android:background ids from a
 * layout. They call setResource along the way, so constructing GifImageViewAttributes may already
 * change the view's drawables. The no-argument constructors give the defaults for a view with no
 * attributes.
 */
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

public final class GifViewUtils {

    /**
     * Only resources of these types are tried as GIFs.
     */
    public static final List<String> SUPPORTED_RESOURCE_TYPE_NAMES = Arrays.asList("raw", "drawable", "mipmap");

    /**
     * Returns false, leaving the view unchanged, when resources are null, the type is not listed,
     * or the resource is missing or fails to load.
     */
    public static boolean setResource(final ImageView img, final boolean isSrc, final int id) {
        final Resources resources = img.getResources();
        if (resources != null) {
            try {
                // getResourceTypeName throws Resources.NotFoundException for an unknown id, and
                // the catch below turns that into a false result.
                if (SUPPORTED_RESOURCE_TYPE_NAMES.contains(resources.getResourceTypeName(id))) {
                    // Decoding happens here, so an IOException from a resource that does not
                    // decode also ends in the catch, before the view is touched.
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

    /**
     * Immutable holder for the two GIF attributes, read once in the constructor.
     */
    public static class GifViewAttributes {
        public final boolean freezesAnimation;
        public final int loopCount;

        /**
         * Absent attributes give false and -1, the same values as the no-argument constructor.
         */
        public GifViewAttributes(final View img, final AttributeSet attrs) {
            // Indices 0 and 1 below are positions in ModelParser.ANIMATION_ATTRS, so these reads
            // must follow that array's order.
            final TypedArray array = img.getContext().obtainStyledAttributes(attrs, ModelParser.ANIMATION_ATTRS, 0, 0);
            freezesAnimation = array.getBoolean(0, false);
            loopCount = array.getInt(1, -1);
            // The TypedArray is recycled right after reading and must not be used afterwards.
            array.recycle();
        }
        public GifViewAttributes() {
            freezesAnimation = false;
            loopCount = -1;
        }
    }

    public static final class GifImageViewAttributes extends GifViewAttributes {
        public final int sourceResId;
        public final int backgroundResId;

        public GifImageViewAttributes(final ImageView img, final AttributeSet attrs) {
            super(img, attrs);
            // Each call may already install a GIF on img through setResource, so these lines
            // change the view as well as read attributes.
            sourceResId = getResourceId(img, attrs, /*isSrc:*/ true);
            backgroundResId = getResourceId(img, attrs, /*isSrc:*/ false);
        }

        /**
         * Returns the resource id only when its type is listed but loading it as a GIF failed, so
         * the caller can fall back. Otherwise it returns 0.
         */
        public static int getResourceId(final ImageView img, final AttributeSet attrs, final boolean isSrc) {
            // A result of 0 means the attribute is absent or not a resource reference.
            int id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", (isSrc ? "src" : "background"), 0);
            if (id > 0) {
                @SuppressLint("ResourceType") final String resourceTypeName = img.getResources().getResourceTypeName(id);
                if (GifViewUtils.SUPPORTED_RESOURCE_TYPE_NAMES.contains(resourceTypeName)) {
                    // For example, a drawable resource that fails to decode as a GIF makes
                    // setResource return false, and its id is handed back.
                    if (!GifViewUtils.setResource(img, isSrc, id)) {
                        return id;
                    }
                }
            }
            return 0;
        }

        /**
         * Defaults, where 0 means that no resource needs loading.
         */
        public GifImageViewAttributes() {
            sourceResId = 0;
            backgroundResId = 0;
        }
    }
}
