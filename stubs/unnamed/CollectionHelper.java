// Stand-in for the ads SDK's collection helpers and its system clock provider.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CollectionHelper {
    public static final ClockSource SYSTEM_CLOCK = new ClockSource();

    private CollectionHelper() {
    }

    public static List newPresizedList(int size) {
        return new ArrayList(size);
    }
}
