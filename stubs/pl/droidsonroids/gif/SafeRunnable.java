// Stand-in for the GIF library's SafeRunnable, the drawable task base: run() does the work in doWork() for mGifDrawable.
package pl.droidsonroids.gif;

public abstract class SafeRunnable implements Runnable {
    public final GifDrawable mGifDrawable;

    public SafeRunnable(GifDrawable gifDrawable) {
        this.mGifDrawable = gifDrawable;
    }

    public abstract void doWork();

    @Override
    public final void run() {
        // No recycled-drawable check or exception handling, both of which the library's run() has.
        doWork();
    }
}
