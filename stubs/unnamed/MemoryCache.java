// Stand-in for the image loader's memory cache: decoded bitmaps by address, about a seventh of the heap.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

public class MemoryCache extends LruCache<String, Bitmap> {
    public MemoryCache(Context context) {
        super((int) Math.max(1, Runtime.getRuntime().maxMemory() / 7));
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
