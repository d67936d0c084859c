/*
 * Supplies the ContextLookup for the held Context, and each get repeats the lookup.
 */
package unnamed;

import android.content.Context;

public final class ContextSupplier implements Supplier {
    public final Context context;

    public ContextSupplier(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        return ContextLookup.fromContext(context);
    }
}
