// Stand-in for androidx ContextCompat.getColor.
package unnamed;

import android.content.Context;

public final class ColorResources {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
