// Stand-in for the ads SDK's list of default settings.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Defaults {
    public static final List values = new ArrayList();

    private Defaults() {
    }
}
