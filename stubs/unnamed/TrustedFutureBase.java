// Stand-in for the futures library's trusted future base of combined futures: a settable task.
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public abstract class TrustedFutureBase extends SettableFuture {
}
