// Stand-in for a dependency-injection library's context-bound dependency: holds the Context it was built with.
package unnamed;

import android.content.Context;

public class ContextResolver {
    public final Context context;

    public ContextResolver(Context context) {
        this.context = context;
    }
}
