/*
 * An async conversion step whose behaviour is chosen by kind. Kinds 0 and 1 parse an input stream
 * as JSON into a ParsedResponse, paired with a callback built from the payload's config. Kind 2
 * feeds the stream to a pipe on a background executor. Any other kind turns a failure into a
 * TopicsSignalResult with an error code. Each branch returns an already completed future, and the
 * payload's class must match the kind, or the cast throws ClassCastException.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.TimeoutException;

public final class ConverterFunction implements AsyncFunction {
    public final int kind;
    public final Object payload;

    public ConverterFunction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final ListenableFuture convert(Object input) throws IOException, ResponseParseException {
        switch (kind) {
            case 0:
                JsonResponseSource responseSource = (JsonResponseSource) payload;
                return TaskUtils.immediate(new ParsedResponse(new KindedCallback(13, responseSource.config), JsonReaders.read(new InputStreamReader((InputStream) input))));
            case 1:
                JsonSignalSource signalSource = (JsonSignalSource) payload;
                return TaskUtils.immediate(new ParsedResponse(new KindedCallback(13, signalSource.config), JsonReaders.read(new InputStreamReader((InputStream) input))));
            case 2:
                InputStream inputStream = (InputStream) input;
                // createPipe gives the read end at index 0 and the write end at index 1. The
                // stream and the write end go to a task on ThreadPools.executor, and the read end
                // is returned at once without waiting for that task.
                ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
                ParcelFileDescriptor readSide = pipe[0];
                ParcelFileDescriptor writeSide = pipe[1];
                ThreadPools.executor.execute(new IndexedRunnable(inputStream, 7, writeSide));
                return TaskUtils.immediate(readSide);
            default:
                TopicsSignalSource topicsSource = (TopicsSignalSource) payload;
                // In this branch the input is the failure itself, not a stream.
                Throwable error = (Throwable) input;
                // The error is reported before the result is built. For example, a
                // TimeoutException yields an empty string with code 5, while an unlisted type such
                // as NullPointerException yields code 0.
                ErrorReporters.forContext(topicsSource.context).report("TopicsSignal.fetchTopicsSignal", error);
                // Each failure type maps to its own error code; 0 covers everything else
                return TaskUtils.immediate(error instanceof SecurityException ? new TopicsSignalResult("", 2) : error instanceof IllegalStateException ? new TopicsSignalResult("", 3) : error instanceof IllegalArgumentException ? new TopicsSignalResult("", 4) : error instanceof TimeoutException ? new TopicsSignalResult("", 5) : new TopicsSignalResult("", 0));
        }
    }
}
