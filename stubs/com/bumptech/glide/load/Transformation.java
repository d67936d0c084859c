// Stand-in for the image library's Transformation of a resource of type T, part of the disk-cache key.
package com.bumptech.glide.load;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> {
    void updateDiskCacheKey(MessageDigest messageDigest);

    Resource transform(com.bumptech.glide.GlideContext context, Resource resource, int outWidth, int outHeight);
}
