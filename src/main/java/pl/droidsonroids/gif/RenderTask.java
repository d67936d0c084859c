/*
 * Renders the next GIF frame on the drawable's executor and schedules itself again after that
 * frame's delay. The native handle writes the frame into the drawable's buffer and returns the
 * delay. The task then updates the timing and running flags it shares with the drawable. It posts
 * -1 to the invalidation handler for the rendered frame, and a loop number when the last frame is
 * reached while listeners are registered.
 */
package pl.droidsonroids.gif;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class RenderTask extends SafeRunnable {

    public RenderTask(final GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public final void doWork() {
        // A negative delay means the native side has no further frame to show.
        final long renderDelay = mGifDrawable.mNativeInfoHandle.renderFrame(mGifDrawable.mBuffer);

        if (renderDelay >= 0) {
            // mNextFrameRenderTime is an absolute uptime, reused below as the message time.
            mGifDrawable.mNextFrameRenderTime = SystemClock.uptimeMillis() + renderDelay;

            // reschedule this task after the frame delay
            if (mGifDrawable.isVisible() && mGifDrawable.mIsRunning && !mGifDrawable.mIsRenderingTriggeredOnDraw) {
                // Removing first keeps at most one pending copy of this task.
                mGifDrawable.mExecutor.remove(this);
                // The future is kept on the drawable so that the pending render can be cancelled
                // from there.
                mGifDrawable.mRenderTaskSchedule = mGifDrawable.mExecutor.schedule(this, renderDelay, TimeUnit.MILLISECONDS);
            }

            // Reaching the last frame index marks the end of a loop. The check is skipped when
            // nobody is listening.
            if (!mGifDrawable.mListeners.isEmpty() && mGifDrawable.mNativeInfoHandle.getCurrentFrameIndex() == mGifDrawable.mNativeInfoHandle.getNumberOfFrames() - 1) {
                final int current = mGifDrawable.mNativeInfoHandle.getCurrentLoop();
                // The code sent is current, lowered by one when non-zero and at least the loop count
                // (getLoopCount()). For example, current 3 with a loop count of 2 sends 2.
                mGifDrawable.mInvalidationHandler.sendEmptyMessageAtTime(current != 0 && current >= mGifDrawable.mNativeInfoHandle.getLoopCount() ? current - 1 : current, mGifDrawable.mNextFrameRenderTime);
            }
        } else {
            // Long.MIN_VALUE marks that no next frame is due, and the running flag is cleared.
            mGifDrawable.mNextFrameRenderTime = Long.MIN_VALUE;
            mGifDrawable.mIsRunning = false;
        }

        // Posts -1 for immediate delivery only when none is already queued, so messages do not
        // pile up.
        if (mGifDrawable.isVisible() && !mGifDrawable.mInvalidationHandler.hasMessages(-1)) {
            // Time 0 already lies in the past in uptime terms, so the message is delivered as soon
            // as the handler is free.
            mGifDrawable.mInvalidationHandler.sendEmptyMessageAtTime(-1, 0);
        }
    }
}
