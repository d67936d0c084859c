// Stand-in for the image loader's executor: three background threads.
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class LoaderExecutor extends ThreadPoolExecutor {
    public LoaderExecutor() {
        super(3, 3, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
    }
}
