/*
 * Applies a Glide Bitmap transformation to Drawable resources. transform converts the drawable to
 * a bitmap using Glide's bitmap pool, runs the wrapped transformation, and wraps the output in a
 * lazily built BitmapDrawable resource. Disk cache keys, equals and hashCode all come from the
 * wrapped transformation alone, so two adapters that differ only in requireBitmap count as equal.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideContext;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.DrawableToBitmapConverter;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import java.security.MessageDigest;

public final class DrawableBitmapTransformation implements Transformation<Drawable> {
    public final Transformation<Bitmap> bitmapTransformation;
    /**
     * When true, a drawable that cannot become a bitmap throws; when false, it is returned
     * untouched.
     */
    public final boolean requireBitmap;

    public DrawableBitmapTransformation(Transformation<Bitmap> bitmapTransformation, boolean requireBitmap) {
        this.bitmapTransformation = bitmapTransformation;
        this.requireBitmap = requireBitmap;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        bitmapTransformation.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final Resource transform(GlideContext context, Resource resource, int outWidth, int outHeight) {
        BitmapPool bitmapPool = Glide.get(context).bitmapPool;
        Drawable drawable = (Drawable) resource.get();
        BitmapResource bitmap = DrawableToBitmapConverter.convert(bitmapPool, drawable, outWidth, outHeight);
        // A null result means this drawable cannot be drawn into a bitmap.
        if (bitmap == null) {
            if (requireBitmap) {
                throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
            }
            return resource;
        }
        Resource transformed = bitmapTransformation.transform(context, bitmap, outWidth, outHeight);
        // If the wrapped transformation returned its input unchanged, the intermediate bitmap
        // resource is recycled and the original drawable resource is returned instead of a new
        // wrapper.
        if (transformed.equals(bitmap)) {
            transformed.recycle();
            return resource;
        }
        Resources resources = context.getResources();
        // Only a changed bitmap gets a new wrapper, built with the context's Resources.
        return new LazyBitmapDrawableResource(resources, transformed);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof DrawableBitmapTransformation) {
            return bitmapTransformation.equals(((DrawableBitmapTransformation) o).bitmapTransformation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return bitmapTransformation.hashCode();
    }
}
