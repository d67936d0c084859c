// Stand-in for the futures library's AsyncFunction: turns a value into a ListenableFuture. Implementers override apply or convert.
package com.google.common.util.concurrent;

import android.os.RemoteException;

import java.io.IOException;

public interface AsyncFunction {
    default ListenableFuture apply(Object input) throws RemoteException, IOException {
        return convert(input);
    }

    default ListenableFuture convert(Object input) throws IOException {
        throw new UnsupportedOperationException();
    }
}
