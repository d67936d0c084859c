// Stand-in for the event-transport library's transport context (the name its callers use): which backend a batch goes to.
package unnamed;

public class BatchContext {
}
