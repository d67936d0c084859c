// Stand-in for a dependency-injection library's context-bound dependency.
package unnamed;

import android.content.Context;

public class ContextResolver {
    public ContextResolver(Context context) {
    }
}
