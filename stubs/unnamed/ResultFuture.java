// Stand-in for Play services' settable result future.
package unnamed;

public class ResultFuture extends SettableFuture {
}
