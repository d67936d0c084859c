package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

/**
 * mode selects how the input is converted. payload is whatever that mode expects, and the casts
 * fail on a mismatch.
 */
public final class ResultConverter implements AsyncFunction {
    public final int mode;
    public final Object payload;

    public ResultConverter(int i, Object obj) {
        this.mode = i;
        this.payload = obj;
    }

    @Override
    public final TaskRunner apply(Object obj) throws RemoteException, IOException {
        int i = this.mode;
        Object target = this.payload;
        switch (i) {
            case 0:
                JSONObject jSONObject = (JSONObject) obj;
                return ((JsonTaskFactory) target).fromJson(jSONObject);
            // Sends the request and a callback binder as one-way transaction 2, then returns the
            // task that the callback settles.
            case 1:
                BinderProxy service = (BinderProxy) obj;
                SettableTask task = new SettableTask();
                RemoteRequest request = (RemoteRequest) target;
                RemoteResultCallback callback = new RemoteResultCallback(task);
                Parcel createRequestParcel = service.createRequestParcel();
                ParcelWriter.writeParcelable(createRequestParcel, request);
                ParcelWriter.writeBinder(createRequestParcel, callback);
                service.transactOneWay(createRequestParcel, 2);
                return task;
            // createPipe gives [read, write]. The read end is returned at once, while a background
            // thread copies the stream into the write end.
            default:
                InputStream inputStream = (InputStream) obj;
                ParcelFileDescriptor[] createPipe = ParcelFileDescriptor.createPipe();
                ParcelFileDescriptor parcelFileDescriptor = createPipe[0];
                ParcelFileDescriptor parcelFileDescriptor2 = createPipe[1];
                ThreadPools.BACKGROUND.execute(new IndexedRunnable(inputStream, 7, parcelFileDescriptor2));
                return TaskUtils.immediateTask(parcelFileDescriptor);
        }
    }

    /**
     * Fixes mode 1, so payload is always a RemoteRequest.
     */
    public ResultConverter(RemoteRequest request) {
        this.mode = 1;
        this.payload = request;
    }
}
