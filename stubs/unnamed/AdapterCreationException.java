// Stand-in for the ads SDK's exception for an adapter that could not be created.
package unnamed;

public class AdapterCreationException extends Exception {
}
