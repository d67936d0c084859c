/*
 * Async step whose behavior depends on mode. Mode 0 turns a JSON object into a task through a
 * JsonTaskFactory, and mode 1 sends a RemoteRequest to a bound service and returns a future for
 * the reply. Any other mode feeds an InputStream into a pipe. payload holds the factory or the
 * request that mode 0 or 1 needs.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

public final class ResultConverter implements AsyncFunction {
    public final int mode;
    public final Object payload;

    public ResultConverter(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final ListenableFuture apply(Object input) throws RemoteException, IOException {
        Object target = this.payload;
        switch (this.mode) {
            case 0:
                JSONObject json = (JSONObject) input;
                return ((JsonTaskFactory) target).fromJson(json);
            case 1:
                BinderProxy service = (BinderProxy) input;
                // The future is handed to the callback, which is sent along with the request;
                // nothing in this method completes it.
                SettableFuture task = new SettableFuture();
                RemoteRequest request = (RemoteRequest) target;
                RemoteResultCallback callback = new RemoteResultCallback(task);
                Parcel parcel = service.createRequestParcel();
                ParcelWriter.writeParcelable(parcel, request);
                ParcelWriter.writeBinder(parcel, callback);
                // The result arrives only through the callback binder written above, not from the
                // return of this call.
                service.transactOneWay(parcel, 2);
                return task;
            default:
                InputStream inputStream = (InputStream) input;
                // The read end is returned at once, while a background task works with the stream
                // and the write end.
                ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
                ParcelFileDescriptor readEnd = pipe[0];
                ParcelFileDescriptor writeEnd = pipe[1];
                ThreadPools.BACKGROUND.execute(new IndexedRunnable(inputStream, 7, writeEnd));
                return TaskUtils.immediateTask(readEnd);
        }
    }

    /**
     * Shortcut for mode 1.
     */
    public ResultConverter(RemoteRequest request) {
        this.mode = 1;
        this.payload = request;
    }
}
