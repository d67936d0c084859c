// Stand-in for OneSignal's ContinueResult: the outcome handed to a Continue.with callback.
package com.onesignal;

public class ContinueResult<R> {
    private final R data;

    public ContinueResult(R data) {
        this.data = data;
    }

    public R getData() {
        return data;
    }
}
