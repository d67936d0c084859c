// Stand-in for OneSignal's Continue: wraps a callback for the SDK's asynchronous calls.
package com.onesignal;

import java.util.function.Consumer;

public final class Continue {
    public static <R> Consumer<ContinueResult<R>> with(Consumer<ContinueResult<R>> onFinished) {
        // Hands back the callback itself, whereas OneSignal returns a Kotlin Continuation.
        return onFinished;
    }
}
