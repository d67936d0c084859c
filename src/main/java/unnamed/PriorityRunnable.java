package unnamed;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    public final Runnable delegate;

    public PriorityRunnable(Runnable runnable) {
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        // 10 is Process.THREAD_PRIORITY_BACKGROUND. It is set before the delegate runs.
        Process.setThreadPriority(10);
        this.delegate.run();
    }
}
