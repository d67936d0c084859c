// Stand-in for the event-transport library's transport context: which backend a batch goes to.
package unnamed;

public class BatchContext {
}
