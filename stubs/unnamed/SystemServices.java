// Stand-in for Play services' system-service lookups.
package unnamed;

import android.content.Context;

public final class SystemServices {
    public static Object getUserManager(Context context) {
        return context.getSystemService(Context.USER_SERVICE);
    }
}
