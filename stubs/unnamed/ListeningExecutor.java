// Stand-in for the futures library's listening executor: an executor that can also run transforms.
package unnamed;

public interface ListeningExecutor extends TaskContext {
}
