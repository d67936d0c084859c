/*
 * A shared, stateless converter that accepts an input stream, ignores it, and returns an already
 * completed future holding null.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.InputStream;

public final class NullStreamConverter implements AsyncFunction {
    public static final NullStreamConverter INSTANCE = new NullStreamConverter();

    @Override
    public final ListenableFuture convert(Object input) {
        // The cast only checks the input's type: a non-stream input throws ClassCastException, and
        // the stream is neither read nor closed here.
        InputStream stream = (InputStream) input;
        return TaskUtils.immediate(null);
    }
}
