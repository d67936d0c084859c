// Stand-in for the image library's bitmap pool: hands out new bitmaps, recycles returned ones.
package unnamed;

import android.graphics.Bitmap;

public class PooledBitmaps {
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }
}
