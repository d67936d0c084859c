// Stand-in for the GIF library's GifDrawable: shows a GIF resource as its first frame (decoded by BitmapFactory), with the animation state the library's tasks read.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class GifDrawable extends Drawable {
    private static final ScheduledThreadPoolExecutor EXECUTOR = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread thread = new Thread(runnable, "GifRenderingExecutor");
        thread.setDaemon(true);
        return thread;
    });

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    // The executor render tasks are scheduled on.
    public final ScheduledThreadPoolExecutor mExecutor = EXECUTOR;
    // Whether the animation runs.
    public volatile boolean mIsRunning;
    // Uptime at which the next frame is due, Long.MIN_VALUE when none is.
    public long mNextFrameRenderTime = Long.MIN_VALUE;
    // The frame buffer.
    public final Bitmap mBuffer;
    public final GifInfoHandle mNativeInfoHandle = new GifInfoHandle();
    // Animation listeners.
    public final ConcurrentLinkedQueue<Object> mListeners = new ConcurrentLinkedQueue<>();
    // Whether frames are rendered only when drawn.
    public boolean mIsRenderingTriggeredOnDraw;
    // Message -1 redraws the drawable.
    public final Handler mInvalidationHandler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == -1) {
            invalidateSelf();
        }
        return true;
    });
    // The pending render task.
    public ScheduledFuture<?> mRenderTaskSchedule;

    public GifDrawable(Resources resources, int id) throws Resources.NotFoundException, IOException {
        // Only the first frame is decoded here, by BitmapFactory; the library decodes the whole
        // GIF natively and animates every frame.
        Bitmap bitmap = BitmapFactory.decodeResource(resources, id);
        if (bitmap == null) {
            throw new IOException("Cannot decode resource " + id);
        }
        mBuffer = bitmap;
    }

    /**
     * Schedules a new RenderTask on every call; the library's start() returns at once when the
     * animation already runs.
     */
    public void start() {
        mIsRunning = true;
        mRenderTaskSchedule = mExecutor.schedule(new RenderTask(this), 0, TimeUnit.MILLISECONDS);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(mBuffer, null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return mBuffer.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mBuffer.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
