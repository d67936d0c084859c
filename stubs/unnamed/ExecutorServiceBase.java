// Stand-in for the futures library's abstract executor service base: submit and invoke come from the JDK's AbstractExecutorService.
package unnamed;

import java.util.concurrent.AbstractExecutorService;

public abstract class ExecutorServiceBase extends AbstractExecutorService {
}
