// Stand-in for the ads SDK's set of ad listeners; forEachListener applies an action to each.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public class ResultSink {
    public final Set listeners = new LinkedHashSet();

    public synchronized void forEachListener(Callback action) {
        for (Object listener : listeners) {
            action.accept(listener);
        }
    }
}
