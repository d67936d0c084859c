// Stand-in for a dependency-injection library's context module: provides the Context it holds.
package unnamed;

import android.content.Context;

public class ContextModule implements ValueProvider {
    public Context context;

    public Context getContext() {
        return context;
    }

    @Override
    public Object get() {
        return context;
    }
}
