// Stand-in for the ads SDK's observer module; requireValue rejects a missing value.
package unnamed;

import java.util.Objects;

public class ObserverModule {
    public static void requireValue(Object value) {
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
    }
}
