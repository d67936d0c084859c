// Stand-in for the futures library's listening executor: an executor that can also run transforms.
package unnamed;

public interface Executor2 extends TaskContext {
}
