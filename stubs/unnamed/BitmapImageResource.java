// Stand-in for the image library's bitmap resource: recycling returns the bitmap to its pool.
package unnamed;

import android.graphics.Bitmap;

public class BitmapImageResource implements ImageResource {
    public final Bitmap bitmap;
    public final PooledBitmaps pool;

    public BitmapImageResource(Bitmap bitmap, PooledBitmaps pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    @Override
    public Object get() {
        return bitmap;
    }

    @Override
    public void recycle() {
        pool.put(bitmap);
    }
}
