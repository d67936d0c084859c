/*
 * Completes a pending task with a file descriptor: after the base class handles a received chunk,
 * it reads the "chunk_file_descriptor" parcelable from the data bundle and sets it as the task's
 * result.
 */
package unnamed;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class FileChunkCallback extends BaseServiceCallback {
    public FileChunkCallback(ServiceConnector connection, TaskCompletionSource task) {
        super(connection, task);
    }

    @Override
    public final void onChunkReceived(Bundle data, Bundle extras) {
        super.onChunkReceived(data, extras);
        ParcelFileDescriptor descriptor = data.getParcelable("chunk_file_descriptor");
        taskSource.setResult(descriptor);
    }
}
