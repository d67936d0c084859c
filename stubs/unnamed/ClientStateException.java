// Stand-in for the futures glue's checked exception for a client in the wrong state.
package unnamed;

public class ClientStateException extends Exception {
}
