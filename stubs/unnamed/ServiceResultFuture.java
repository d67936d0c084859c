// Stand-in for Play services' result future of a service call.
package unnamed;

public class ServiceResultFuture extends ResultFuture {
}
