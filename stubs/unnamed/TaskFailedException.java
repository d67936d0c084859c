// Stand-in for the futures glue's checked exception for a task failing.
package unnamed;

public class TaskFailedException extends Exception {
}
