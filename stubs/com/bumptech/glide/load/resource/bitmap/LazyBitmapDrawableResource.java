// Stand-in for the image library's LazyBitmapDrawableResource: wraps a bitmap resource as a BitmapDrawable on get().
package com.bumptech.glide.load.resource.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.Resource;

public class LazyBitmapDrawableResource implements Resource {
    public final Resources resources;
    public final Resource bitmapResource;

    /**
     * No null checks here, unlike Glide, which rejects a null resources or bitmapResource.
     */
    public LazyBitmapDrawableResource(Resources resources, Resource bitmapResource) {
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
