// Stand-in for a dependency-injection library's context lookup: the application context of a Context.
package unnamed;

import android.content.Context;

public final class ContextLookup {
    public static Context fromContext(Context context) {
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }
}
