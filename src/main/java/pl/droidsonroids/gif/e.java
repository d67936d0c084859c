package pl.droidsonroids.gif;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class e extends f {

    public e(final GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public final void a() {
        final long renderDelay = s.y.n(s.x);

        if (renderDelay >= 0) {
            // s.u is an absolute uptime, reused below as the message time.
            s.u = SystemClock.uptimeMillis() + renderDelay;

            // reschedule this task after the frame delay
            if (s.isVisible() && s.t && !s.D) {
                // Removing first keeps at most one pending copy of this task.
                s.s.remove(this);
                s.H = s.s.schedule(this, renderDelay, TimeUnit.MILLISECONDS);
            }

            if (!s.z.isEmpty() && s.y.a() == s.y.h() - 1) {
                final int current = s.y.b();
                // The code sent is current, lowered by one when non-zero and at least s.y.f(). For
                // example, current 3 with s.y.f() of 2 sends 2.
                s.E.sendEmptyMessageAtTime(current != 0 && current >= s.y.f() ? current - 1 : current, s.u);
            }
        } else {
            s.u = Long.MIN_VALUE;
            s.t = false;
        }

        // Posts -1 for immediate delivery only when none is already queued, so messages do not
        // pile up.
        if (s.isVisible() && !s.E.hasMessages(-1)) {
            s.E.sendEmptyMessageAtTime(-1, 0);
        }
    }
}
