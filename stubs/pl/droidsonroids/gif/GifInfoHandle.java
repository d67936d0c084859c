// Stand-in for the GIF library's decoder handle, for a GIF shown as its first frame only: one frame, no further frame to render.
package pl.droidsonroids.gif;

import android.graphics.Bitmap;

public final class GifInfoHandle {
    // Resets to the first frame; there is always one to restart from.
    public boolean o() {
        return true;
    }

    // The saved state: the current frame index.
    public long[] i() {
        return new long[] {a()};
    }

    // Renders the current frame into the buffer and returns the delay to the next one, -1 as there is none.
    public long n(Bitmap buffer) {
        return -1;
    }

    // The current frame index.
    public int a() {
        return 0;
    }

    // The number of frames.
    public int h() {
        return 1;
    }

    // The current loop.
    public int b() {
        return 0;
    }

    // The loop count, 0 for endless.
    public int f() {
        return 0;
    }
}
