// Stand-in for the checked exception thrown when no result can be supplied.
package unnamed;

public class ResultUnavailableException extends Exception {
}
