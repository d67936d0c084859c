// Stand-in for Play services' settable result future.
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public class ResultFuture extends SettableFuture {
}
