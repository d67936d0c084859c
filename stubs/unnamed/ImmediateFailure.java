// Stand-in for the futures library's immediate failed future: a task already failed with the given cause.
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public class ImmediateFailure extends SettableFuture {
    public ImmediateFailure(Throwable failure) {
        setException(failure);
    }
}
