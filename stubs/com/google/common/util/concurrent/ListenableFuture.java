// Stand-in for the futures library's ListenableFuture: a result that listeners can wait for.
package com.google.common.util.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public interface ListenableFuture {
    void addListener(Runnable listener, Executor executor);

    Object get() throws InterruptedException, ExecutionException;
}
