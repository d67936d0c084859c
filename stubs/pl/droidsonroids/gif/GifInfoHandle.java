// Stand-in for the GIF library's decoder handle, for a GIF shown as its first frame only: one frame, no further frame to render.
package pl.droidsonroids.gif;

import android.graphics.Bitmap;

public final class GifInfoHandle {
    // Resets to the first frame; there is always one to restart from.
    public boolean reset() {
        return true;
    }

    // The saved state: the current frame index.
    public long[] getSavedState() {
        return new long[] {getCurrentFrameIndex()};
    }

    // Renders the current frame into the buffer and returns the delay to the next one, -1 as there is none.
    public long renderFrame(Bitmap buffer) {
        // The buffer is never written here; the library decodes the current frame into it.
        return -1;
    }

    // The current frame index.
    public int getCurrentFrameIndex() {
        return 0;
    }

    // The number of frames.
    public int getNumberOfFrames() {
        return 1;
    }

    // The current loop.
    public int getCurrentLoop() {
        return 0;
    }

    // The loop count, 0 for endless.
    public int getLoopCount() {
        return 0;
    }
}
