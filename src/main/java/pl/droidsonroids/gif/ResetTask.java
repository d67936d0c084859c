/*
 * Rewinds a GIF's native decoder as a task on the drawable's executor, and restarts playback only
 * when the rewind succeeded.
 */
package pl.droidsonroids.gif;

public final class ResetTask extends SafeRunnable {

    public final GifDrawable drawableToReset;

    /**
     * The drawable restarted by doWork() is drawableToReset, which may differ from the one given to the
     * superclass.
     */
    public ResetTask(final GifDrawable drawableToReset, final GifDrawable drawable) {
        super(drawable);
        this.drawableToReset = drawableToReset;
    }

    @Override
    public final void doWork() {
        // When reset() returns false, start() is not called.
        if (this.drawableToReset.mNativeInfoHandle.reset()) {
            this.drawableToReset.start();
        }
    }
}
