package unnamed;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    public final Runnable delegate;

    public PriorityRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        // The background priority is set before the delegate runs.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        this.delegate.run();
    }
}
