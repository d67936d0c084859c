// Stand-in for the image library's transformation of a resource of type T, part of the disk-cache key.
package unnamed;

import java.security.MessageDigest;

public interface ImageTransformation<T> {
    void updateDiskCacheKey(MessageDigest messageDigest);

    ImageResource transform(com.bumptech.glide.GlideContext context, ImageResource resource, int outWidth, int outHeight);
}
