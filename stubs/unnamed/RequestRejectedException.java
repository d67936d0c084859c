// Stand-in for the futures glue's checked exception for a rejected request.
package unnamed;

public class RequestRejectedException extends Exception {
}
