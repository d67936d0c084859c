// Stand-in for the futures glue's checked exception for a failed service call.
package unnamed;

public class ServiceCallException extends Exception {
}
