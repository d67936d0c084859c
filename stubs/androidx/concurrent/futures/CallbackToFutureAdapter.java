// Stand-in for androidx concurrent-futures' CallbackToFutureAdapter: a Completer and the SafeFuture it completes.
package androidx.concurrent.futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {
    }

    /** Completes the future it is linked to. */
    public static final class Completer<T> {
        /**
         * There is no set, setException or setCancelled here, unlike androidx's Completer, so a
         * completer cannot finish its future.
         */
        public SafeFuture<T> future;
        public Object tag;
    }

    /** The future a completer completes. */
    public static final class SafeFuture<T> implements ListenableFuture {
        public final SettableFuture delegate = new SettableFuture();

        public SafeFuture(Completer<T> completer) {
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            delegate.addListener(listener, executor);
        }

        @Override
        public Object get() throws InterruptedException, ExecutionException {
            return delegate.get();
        }
    }
}
