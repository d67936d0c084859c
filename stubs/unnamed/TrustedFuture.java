// Stand-in for the futures library's TrustedFuture, the base of combined futures: a settable future.
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public abstract class TrustedFuture extends SettableFuture {
}
