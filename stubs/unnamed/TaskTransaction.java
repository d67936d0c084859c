// Stand-in for the transaction a result consumer is created in.
package unnamed;

public class TaskTransaction {
}
