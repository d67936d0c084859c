// Stand-in for the image library's lazy drawable resource: wraps a bitmap resource as a BitmapDrawable on get().
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class LazyDrawableResource implements ImageResource {
    public final Resources resources;
    public final ImageResource bitmapResource;

    public LazyDrawableResource(Resources resources, ImageResource bitmapResource) {
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }

    @Override
    public Object get() {
        return new BitmapDrawable(resources, (Bitmap) bitmapResource.get());
    }

    @Override
    public void recycle() {
        bitmapResource.recycle();
    }
}
