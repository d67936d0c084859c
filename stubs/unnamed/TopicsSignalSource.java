// Stand-in for the ads SDK's source of the topics signal.
package unnamed;

import android.content.Context;

public class TopicsSignalSource {
    public Context context;
}
